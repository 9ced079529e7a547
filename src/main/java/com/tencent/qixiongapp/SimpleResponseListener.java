package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply to the hero-list request. Success shows a toast and reloads the monthly info. Failure
 * shows the server's "msg".
 */
class SimpleResponseListener implements ResponseCallback {
  final FrostValleyClickListener owner;
  
  SimpleResponseListener(FrostValleyClickListener paramFrostValleyClickListener) {
    this.owner = paramFrostValleyClickListener;
  }
  
  @Override
  public void onResult(int paramInt, HashMap paramHashMap) {
    // A finishing activity or a non-zero transport code ends the call silently.
    if (!this.owner.activity.isFinishing() && paramInt == 0)
      try {
        JSONObject jSONObject = (JSONObject)paramHashMap.get("response");
        if (jSONObject.getInt("ret") == 0) {
          this.owner.activity.showToast("操作成功");
          this.owner.activity.loadMonthlyInfo();
          return;
        } 
        String msg = jSONObject.getString("msg");
        this.owner.activity.showToast(msg);
      } catch (JSONException jSONException) {
        jSONException.printStackTrace();
      }  
  }
}
