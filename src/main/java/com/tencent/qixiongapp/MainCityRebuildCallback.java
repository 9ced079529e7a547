/*
 * Handles the castle rebuild reply, closing the loading dialog first in every case. On success or
 * ret -2 it shows the data object's message, reloads the main city data, and dismisses and clears
 * the activity's dialog. Other codes toast the server message, and a failed status shows a generic
 * failure toast.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class MainCityRebuildCallback implements ResponseCallback {
  final MainCityClickListener parent;

  MainCityRebuildCallback(MainCityClickListener parent) {
    this.parent = parent;
  }

  @Override
  public void onResult(int status, HashMap data) {
    BaseActivity.dismissLoadingDialog();
    AppLog.info(MainCityActivity.class.getSimpleName(), "aReBuildCastle " + status
        + ", " + data);
    if (status == 0) {
      try {
        JSONObject response = (JSONObject) data.get("response");
        int ret = response.getInt("ret");
        // -2 takes the same path as success, so its reply also needs data.msg; if that is absent,
        // getString throws and the dialog stays open.
        if (ret == 0 || ret == -2) {
          JSONObject dataMsg = response.getJSONObject("data");
          ToastUtil.showToast(parent.activity, dataMsg.getString("msg"));
          parent.activity.loadData();
          parent.activity.dialog.dismiss();
          // Nulled after dismissal, so code that checks the field sees no open dialog.
          parent.activity.dialog = null;
        } else {
          String msg = response.getString("msg");
          ToastUtil.showToast(parent.activity, msg);
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }
    } else {
      ToastUtil.showToast(parent.activity, "操作失败");
    }
  }
}
