package com.tencent.qixiongapp;

import android.view.inputmethod.InputMethodManager;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the reply to a donation. It acts only while the activity is still alive and the
 * transport code is 0. Any other result is dropped without a message.
 */
class DonateResponseListener implements ResponseCallback {
  final AllianceDonateActivity activity;
  
  DonateResponseListener(AllianceDonateActivity paramAllianceDonateActivity) {
    this.activity = paramAllianceDonateActivity;
  }
  
  @Override
  public void onResult(int paramInt, HashMap paramHashMap) {
    if (!this.activity.isFinishing() && paramInt == 0)
      try {
        JSONObject responseObject = (JSONObject)paramHashMap.get("response");
        // A "ret" of 0 means success. Any other value shows the server's "msg" instead.
        if (responseObject.getInt("ret") == 0) {
          JSONObject jSONObject = responseObject.getJSONObject("data");
          ((InputMethodManager)this.activity.getSystemService("input_method")).hideSoftInputFromWindow(this.activity.input.getWindowToken(), 0);
          String str = jSONObject.getString("msg");
          // Put the part starting at "联" on its own line
          paramInt = str.indexOf("联");
          // For example, "ab联cd" becomes "ab\n联cd". If the character is absent, the text is shown
          // unchanged.
          if (paramInt >= 0) {
            String tail = str.substring(paramInt, str.length());
            str = str.substring(0, paramInt) + "\n" + tail;
          } 
          ToastUtil.showToast(this.activity, str);
          // Reloads so the screen shows the figures after the donation.
          this.activity.loadData();
        } else {
          ToastUtil.showToast(this.activity, responseObject.getString("msg"));
        } 
      } catch (JSONException jSONException) {
        jSONException.printStackTrace();
      }  
  }
}
