/*
 * Reports the castle upgrade result. Success shows a fixed upgrade-succeeded toast and reloads the
 * city data, an error code shows the server message, and a failed status shows a network-error
 * toast. No loading dialog is dismissed here.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class MainCityUpgradeCallback implements ResponseCallback {
  final MainCityUpgradeClickListener parent;

  MainCityUpgradeCallback(MainCityUpgradeClickListener parent) {
    this.parent = parent;
  }

  @Override
  public void onResult(int status, HashMap data) {
    AppLog.info(MainCityActivity.class.getSimpleName(), " mUpdateCastleListener "
        + status + ", " + data);
    if (status == 0) {
      try {
        JSONObject response = (JSONObject) data.get("response");
        int ret = response.getInt("ret");
        if (ret == 0) {
          ToastUtil.showToast(parent.activity, "升级城池成功");
          parent.activity.loadData();
        } else {
          String msg = response.getString("msg");
          ToastUtil.showToast(parent.activity, msg);
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }
    } else {
      ToastUtil.showToast(parent.activity, "网络异常");
    }
  }
}
