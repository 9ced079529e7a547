/*
 * Handles the saveChoChangeArmy reply sent by the challenge-team button. On ret 0 it shows a fixed
 * success toast and reloads the monthly info only when selectedIds is non-empty; otherwise it
 * shows msg.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class TroopRecruitListener implements ResponseCallback {
  final FrostValleyClickListener owner;
  
  TroopRecruitListener(FrostValleyClickListener owner) {
    this.owner = owner;
  }
  
  @Override
  public void onResult(int resultCode, HashMap resultData) {
    if (!this.owner.activity.isFinishing() && resultCode == 0)
      try {
        JSONObject response = (JSONObject)resultData.get("response");
        if (response.getInt("ret") == 0) {
          this.owner.activity.showToast("配兵成功");
          // selectedIds is read when the reply arrives, not when the request was sent; an empty
          // value skips the reload.
          if (this.owner.activity.selectedIds.length() != 0)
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
