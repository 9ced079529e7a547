package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Follows a successful hero save. It runs sweepStage in mode 2 for the page captured at click
 * time.
 */
class BattleModeTwoListener implements ResponseCallback {
  final FrostValleyClickListener owner;
  
  final int position;
  
  BattleModeTwoListener(FrostValleyClickListener paramFrostValleyClickListener, int paramInt) {
    this.owner = paramFrostValleyClickListener;
    this.position = paramInt;
  }
  
  @Override
  public void onResult(int paramInt, HashMap paramHashMap) {
    // Dismissed first so the loading dialog closes on every outcome.
    BaseActivity.dismissLoadingDialog();
    if (!this.owner.activity.isFinishing() && paramInt == 0)
      try {
        JSONObject jSONObject = (JSONObject)paramHashMap.get("response");
        // Any non-zero "ret" shows the server's "msg". A transport error stays silent.
        if (jSONObject.getInt("ret") == 0) {
          this.owner.activity.sweepStage(this.owner.activity.sectionId, this.position, 2);
          return;
        } 
        this.owner.activity.showToast(jSONObject.getString("msg"));
      } catch (JSONException jSONException) {
        jSONException.printStackTrace();
      }  
  }
}
