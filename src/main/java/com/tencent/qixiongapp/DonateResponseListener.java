/*
 * Handles the donation reply for AllianceDonateActivity. On ret 0 it hides the soft keyboard for
 * the input field, shows the data msg with a line break inserted and reloads the activity data.
 * Any other ret shows the top-level msg. A finishing activity or a non-zero transport code is
 * ignored.
 */
package com.tencent.qixiongapp;

import android.view.inputmethod.InputMethodManager;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class DonateResponseListener implements ResponseCallback {
  final AllianceDonateActivity activity;
  
  DonateResponseListener(AllianceDonateActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onResult(int resultCode, HashMap resultData) {
    if (!this.activity.isFinishing() && resultCode == 0)
      try {
        JSONObject responseObject = (JSONObject)resultData.get("response");
        if (responseObject.getInt("ret") == 0) {
          JSONObject data = responseObject.getJSONObject("data");
          ((InputMethodManager)this.activity.getSystemService("input_method")).hideSoftInputFromWindow(this.activity.input.getWindowToken(), 0);
          String message = data.getString("msg");
          // Put the part starting at "联" on its own line
          int lineBreak = message.indexOf("联");
          // Example: for "abc联def" indexOf gives 3 and the result is "abc\n联def". A missing
          // character gives -1 and leaves the message unchanged.
          if (lineBreak >= 0) {
            // When the character is first (index 0), the head is empty and the message simply
            // starts with a newline.
            String tail = message.substring(lineBreak, message.length());
            message = message.substring(0, lineBreak) + "\n" + tail;
          } 
          ToastUtil.showToast(this.activity, message);
          // Reload runs only on success, after the toast is queued.
          this.activity.loadData();
        } else {
          ToastUtil.showToast(this.activity, responseObject.getString("msg"));
        } 
      } catch (JSONException e) {
        e.printStackTrace();
      }  
  }
}
