/*
 * Parses one entry of the listM array into cashNum and count, each 0 when its key is absent; a
 * JSONException is only printed, leaving any unread field at 0.
 */
package com.tencent.qixiongapp;

import org.json.JSONException;
import org.json.JSONObject;

class CashReward {
    final FrostValleyActivity activity;
    int cashNum;
    int count;

    public CashReward(FrostValleyActivity activity, JSONObject json) {
        this.activity = activity;
        int defaultCount = 0;
        try {
            cashNum = json.has("cashNum") ? json.getInt("cashNum") : 0;
            count = json.has("num") ? json.getInt("num") : defaultCount;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
