/*
 * Checks a building's state before entering it, after first closing the loading dialog. On a
 * success reply, state 0 or a missing state key shows a toast saying the building is damaged and
 * must be repaired from a computer. Any other state tells the navigation callback to continue with
 * RESULT_OK. Server errors toast their message.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class MainCityCastleStateCallback implements ResponseCallback {
  final MainCityActivity activity;
  final NavigationCallback castle;

  MainCityCastleStateCallback(MainCityActivity activity, NavigationCallback castle) {
    this.activity = activity;
    this.castle = castle;
  }

  @Override
  public void onResult(int status, HashMap data) {
    BaseActivity.dismissLoadingDialog();
    AppLog.info(MainCityActivity.class.getSimpleName(), "aCastleBuiStateByEntId " + status + ", " + data);
    if (status == 0) {
      JSONObject response;
      try {
        response = (JSONObject) data.get("response");
        int ret = response.getInt("ret");
        if (ret == 0) {
          JSONObject msg = response.getJSONObject("data");
          // A missing state key is treated as 0, the damaged case, so entry is blocked.
          int state = msg.has("state") ? msg.getInt("state") : 0;
          if (state == 0) {
            ToastUtil.showToast(activity,
                "该建筑已受损，请用电脑登录七雄(game.example)修复");
          } else {
            // Navigation only proceeds through this call; the damaged branch returns without it.
            castle.onComplete(android.app.Activity.RESULT_OK);
          }
        } else {
          String err = response.getString("msg");
          ToastUtil.showToast(activity, err);
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
  }
}
