/*
 * Handles the reply to getTreatHeroList sent by the normal button. On ret 0 it shows a fixed
 * success toast and reloads the monthly info; otherwise it shows msg.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class SimpleResponseListener implements ResponseCallback {
  final FrostValleyClickListener owner;
  
  SimpleResponseListener(FrostValleyClickListener owner) {
    this.owner = owner;
  }
  
  @Override
  public void onResult(int resultCode, HashMap resultData) {
    // No loading dialog is dismissed here; the normal-button case that sends this request shows
    // none.
    if (!this.owner.activity.isFinishing() && resultCode == 0)
      try {
        JSONObject response = (JSONObject)resultData.get("response");
        if (response.getInt("ret") == 0) {
          this.owner.activity.showToast("操作成功");
          this.owner.activity.loadMonthlyInfo();
          return;
        } 
        String msg = response.getString("msg");
        this.owner.activity.showToast(msg);
      } catch (JSONException e) {
        e.printStackTrace();
      }  
  }
}
