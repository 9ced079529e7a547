package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the fight reply for the page captured when the fight was started.
 */
class FightResultListener implements ResponseCallback {
  final FrostValleyActivity activity;
  
  final int position;
  
  FightResultListener(FrostValleyActivity paramFrostValleyActivity, int paramInt) {
    this.activity = paramFrostValleyActivity;
    this.position = paramInt;
  }
  
  @Override
  public void onResult(int paramInt, HashMap paramHashMap) {
    // Dismissed before any check so the loading dialog closes even when the activity is finishing.
    BaseActivity.dismissLoadingDialog();
    if (!this.activity.isFinishing())
      if (paramInt == 0)
        try {
          JSONObject jSONObject = (JSONObject)paramHashMap.get("response");
          if (jSONObject.getInt("ret") == 0) {
            JSONObject dataObject = jSONObject.getJSONObject("data");
            // The "isWin" value is stored in selectedIndex and passed with the page position to
            // showResultToast.
            this.activity.selectedIndex = dataObject.getInt("isWin");
            this.activity.showResultToast(this.activity.selectedIndex, this.position);
            // Reloads after the result toast so the counters match the server.
            this.activity.loadData();
            return;
          } 
          this.activity.showToast(jSONObject.getString("msg"));
        } catch (JSONException jSONException) {
          jSONException.printStackTrace();
        }  
      else
        this.activity.showToast("网络异常");  
  }
}
