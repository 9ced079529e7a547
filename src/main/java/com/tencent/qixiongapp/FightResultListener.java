/*
 * Handles a fight reply for FrostValleyActivity. On ret 0 it stores the isWin value in
 * selectedIndex, shows the result toast for the captured page and reloads data. A server error
 * shows msg, and a non-zero transport code shows a fixed network-error toast. A finishing activity
 * gets nothing beyond the dismissed loading dialog.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class FightResultListener implements ResponseCallback {
  final FrostValleyActivity activity;
  
  final int position;
  
  FightResultListener(FrostValleyActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }
  
  @Override
  public void onResult(int resultCode, HashMap result) {
    BaseActivity.dismissLoadingDialog();
    if (!this.activity.isFinishing())
      if (resultCode == 0)
        try {
          JSONObject response = (JSONObject)result.get("response");
          if (response.getInt("ret") == 0) {
            JSONObject dataObject = response.getJSONObject("data");
            // selectedIndex is activity state that outlives this call; showResultToast receives
            // the same value directly.
            this.activity.selectedIndex = dataObject.getInt("isWin");
            this.activity.showResultToast(this.activity.selectedIndex, this.position);
            this.activity.loadData();
            return;
          } 
          this.activity.showToast(response.getString("msg"));
        } catch (JSONException e) {
          e.printStackTrace();
        }  
      else
        this.activity.showToast("网络异常");  
  }
}
