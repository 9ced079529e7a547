/*
 * Handles the useItemCard reply. On ret 0 it shows the data res text and disables and greys the
 * reward button with a fixed label. FrostValleyEntryListener applies the same state when
 * itemBuffer is non-zero. On a server error it shows msg.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class ItemUseResponseListener implements ResponseCallback {
  final ItemUseListener owner;
  
  ItemUseResponseListener(ItemUseListener owner) {
    this.owner = owner;
  }
  
  @Override
  public void onResult(int resultCode, HashMap result) {
    BaseActivity.dismissLoadingDialog();
    // A non-zero transport code or a finishing activity ends silently, after the loading dialog
    // has been dismissed.
    if (!this.owner.activity.isFinishing() && resultCode == 0)
      try {
        JSONObject responseObject = (JSONObject)result.get("response");
        if (responseObject.getInt("ret") == 0) {
          JSONObject dataObject = responseObject.getJSONObject("data");
          this.owner.activity.showToast(dataObject.getString("res"));
          // The button stays disabled until a later entry reply; only FrostValleyEntryListener
          // sets this label, and only when itemBuffer is non-zero.
          this.owner.activity.rewardButton.setText("已使用");
          this.owner.activity.rewardButton.setEnabled(false);
          this.owner.activity.rewardButton.setTextColor(this.owner.activity.getResources().getColor(R.color.gray));
          return;
        } 
        this.owner.activity.showToast(responseObject.getString("msg"));
      } catch (JSONException e) {
        e.printStackTrace();
      }  
  }
}
