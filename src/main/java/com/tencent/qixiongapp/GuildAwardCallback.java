/*
 * Handles the reply to a guild award claim. On ret 0 it toasts the server's data.msg, then calls
 * onAwardReceived and loadData on the activity reached through the AllianceClickListener. Any
 * other ret toasts the top-level msg. A nonzero code only logs.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class GuildAwardCallback implements ResponseCallback {
    /**
     * Despite its name this holds the listener; the real activity is reached through its own
     * activity field.
     */
    final AllianceClickListener activity;

    GuildAwardCallback(AllianceClickListener listener) {
        activity = listener;
    }

    public void onResult(int code, HashMap result) {
        AppLog.info("AllianceIndexActivity", "aGuildAward " + code + ", " + result);
        if (code == 0) {
            try {
                JSONObject response = (JSONObject) result.get("response");
                int ret = response.getInt("ret");
                if (ret == 0) {
                    JSONObject data = response.getJSONObject("data");
                    String msg = data.getString("msg");
                    ToastUtil.showToast(activity.activity, msg);
                    activity.activity.onAwardReceived();
                    activity.activity.loadData();
                } else {
                    String msg = response.getString("msg");
                    ToastUtil.showToast(activity.activity, msg);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
