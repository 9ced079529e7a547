/*
 * Stores the main castle reply for the whole app. On status 0 the raw data is wrapped in a
 * CastleInfo and placed on the application instance as userInfo; other statuses are only logged.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.model.CastleInfo;
import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;

import java.util.HashMap;

class MainCityMainCastleCallback implements ResponseCallback {
  final MainCityActivity activity;

  MainCityMainCastleCallback(MainCityActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(int status, HashMap data) {
    AppLog.info(MainCityActivity.class.getSimpleName() + " aGetMainCastleMsg",
        status + ", " + data);
    switch (status) {
      case 0:
        BaseApplication.getInstance().userInfo = new CastleInfo(
            data);
        break;
    }
  }
}
