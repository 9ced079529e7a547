/*
 * Handles the reply to the hero-change request sent by the continue-both button. It first closes
 * the loading dialog. On ret 0 it calls sweepStage with mode 2 for the page captured at click
 * time; any other ret shows the server msg.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class BattleModeTwoListener implements ResponseCallback {
  final FrostValleyClickListener owner;
  
  /**
   * Pager page read at click time; the swept stage follows it even if the pager moves before the
   * reply.
   */
  final int position;
  
  BattleModeTwoListener(FrostValleyClickListener owner, int position) {
    this.owner = owner;
    this.position = position;
  }
  
  @Override
  public void onResult(int resultCode, HashMap result) {
    BaseActivity.dismissLoadingDialog();
    // Transport failures and a finishing activity produce no toast, only the dismissed loading
    // dialog.
    if (!this.owner.activity.isFinishing() && resultCode == 0)
      try {
        JSONObject response = (JSONObject)result.get("response");
        if (response.getInt("ret") == 0) {
          this.owner.activity.sweepStage(this.owner.activity.sectionId, this.position, 2);
          return;
        } 
        this.owner.activity.showToast(response.getString("msg"));
      } catch (JSONException e) {
        e.printStackTrace();
      }  
  }
}
