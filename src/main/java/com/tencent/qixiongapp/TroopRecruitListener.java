package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply to saving the troop assignment. Failure shows the server's "msg".
 */
class TroopRecruitListener implements ResponseCallback {
  final FrostValleyClickListener owner;
  
  TroopRecruitListener(FrostValleyClickListener paramFrostValleyClickListener) {
    this.owner = paramFrostValleyClickListener;
  }
  
  @Override
  public void onResult(int paramInt, HashMap paramHashMap) {
    if (!this.owner.activity.isFinishing() && paramInt == 0)
      try {
        JSONObject jSONObject = (JSONObject)paramHashMap.get("response");
        if (jSONObject.getInt("ret") == 0) {
          this.owner.activity.showToast("配兵成功");
          // The monthly info reloads only when some ids are selected. The success toast appears
          // either way.
          if (this.owner.activity.selectedIds.length() != 0)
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
