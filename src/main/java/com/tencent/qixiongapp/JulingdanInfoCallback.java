/*
 * Applies the reply to the replacement info request. On success it builds a ReplaceInfo from the
 * data object, stores it on the activity, caps the count input at the replace count, and fills the
 * count and cost labels inside the given view. Failure codes toast the server message after a
 * fixed prefix.
 */
package com.tencent.qixiongapp;

import android.view.View;
import android.widget.TextView;

import com.tencent.qixiongapp.model.ReplaceInfo;
import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class JulingdanInfoCallback implements ResponseCallback {
  final JulingdanActivity activity;
  final View view;
  /**
   * The count used to price the first cost shown; for example, 1 with useCash 20 shows 20.
   */
  final int multiplier;

  JulingdanInfoCallback(JulingdanActivity activity, View view, int multiplier) {
    this.activity = activity;
    this.view = view;
    this.multiplier = multiplier;
  }

  @Override
  public void onResult(int status, HashMap data) {
    AppLog.info("JulingdanActivity aRepalcementGetMsg ", status + ", " + data);
    if (status == 0) {
      try {
        JSONObject response = (JSONObject) data.get("response");
        int flag = response.getInt("ret");
        if (flag == 0) {
          JSONObject msg = response.getJSONObject("data");
          activity.info = new ReplaceInfo(msg);
          activity.countInput.setMaxNum(activity.info.replaceNum);
          ((TextView) view.findViewById(R.id.applyNum)).setText(activity.info.replaceNum + "");
          // limitText is assigned here, so the count watcher and the selector buttons leave the
          // cost alone until this reply succeeds.
          activity.limitText = (TextView) view.findViewById(R.id.consume_value);
          activity.limitText.setText((multiplier * activity.info.useCash) + "");
        } else {
          String msg = response.getString("msg");
          ToastUtil.showToast(activity, "获取信息失败" + msg);
        }

      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
  }
}
