package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The field named activity holds the AllianceClickListener. The actual activity is
 * activity.activity.
 */
class GuildAwardCallback implements ResponseCallback {
    final AllianceClickListener activity;

    GuildAwardCallback(AllianceClickListener listener) {
        activity = listener;
    }

    public void onResult(int code, HashMap result) {
        AppLog.info("AllianceIndexActivity", "aGuildAward " + code + ", " + result);
        if (code == 0) {
            try {
                JSONObject response = (JSONObject) result.get("response");
                int i = response.getInt("ret");
                if (i == 0) {
                    JSONObject data = response.getJSONObject("data");
                    String str2 = data.getString("msg");
                    ToastUtil.showToast(activity.activity, str2);
                    // The toast comes first, then the award hook, then a full reload.
                    activity.activity.onAwardReceived();
                    activity.activity.loadData();
                } else {
                    String str1 = response.getString("msg");
                    ToastUtil.showToast(activity.activity, str1);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
