/*
 * Handles the reply to a VIP status request for the alliance screen. After closing the shared
 * loading dialog, it reads the nested response object and stores on the activity whether the flag
 * marks the player as VIP. It then shows or hides the VIP view to match. A nonzero server code
 * instead shows the server's message as a toast.
 */
package com.tencent.qixiongapp;

import android.view.View;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class AllianceVipCallback implements ResponseCallback {
  final AllianceIndexActivity activity;

  AllianceVipCallback(AllianceIndexActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(int status, HashMap data) {
    // Dismissed before any parsing, so the spinner closes even when the status is nonzero or the
    // JSON cannot be read.
    BaseActivity.dismissLoadingDialog();
    AppLog.info(AllianceIndexActivity.class.getSimpleName(), "aGetVip " + status + ", " + data);
    try {
      if (status == 0) {
        JSONObject response = (JSONObject) data.get("response");
        int flag = response.getInt("ret");
        if (flag == 0) {
          JSONObject msg = (JSONObject) response.get("data");
          int isvip = msg.getInt("is7Vip");
          // Only exactly 1 counts as VIP; 0, 2 or any other value clears the flag.
          if (isvip == 1) {
            activity.isVip = true;
          } else {
            activity.isVip = false;
          }
          if (activity.isVip) {
            activity.vipView.setVisibility(View.VISIBLE);
          } else {
            activity.vipView.setVisibility(View.GONE);
          }
        } else {
          String msg = response.getString("msg");
          ToastUtil.showToast(activity, msg);
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
