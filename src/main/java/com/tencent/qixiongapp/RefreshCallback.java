/*
 * On a successful refresh response, clears isFirstLoad and calls loadData. A nonzero ret shows the
 * server msg. Results that arrive while the activity is finishing are ignored, and the loading
 * dialog is never touched.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class RefreshCallback implements ResponseCallback {
    final FrostValleyActivity activity;

    RefreshCallback(FrostValleyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int resultCode, HashMap resultMap) {
        if (!activity.isFinishing() && resultCode == 0) {
            try {
                JSONObject response = (JSONObject) resultMap.get("response");
                if (response.getInt("ret") == 0) {
                    // The flag is set before loadData runs, so loadData already sees false.
                    activity.isFirstLoad = false;
                    activity.loadData();
                } else {
                    activity.showToast(response.getString("msg"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
