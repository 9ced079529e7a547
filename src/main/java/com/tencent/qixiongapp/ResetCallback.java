/*
 * Response callback for the FrostValleyActivity dungeon reset request. It dismisses loading and
 * logs the reply first. It stops there if the activity is finishing or the error code is nonzero.
 * A JSONException is only printed.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the dungeon reset reply. On "ret" 0 it reloads the dungeon; otherwise it shows the
 * server message.
 */
class ResetCallback implements ResponseCallback {
    final FrostValleyActivity activity;

    ResetCallback(FrostValleyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int resultCode, HashMap resultMap) {
        BaseActivity.dismissLoadingDialog();
        AppLog.info("FrostValleyActivity", "aResetMoonBttle " + resultCode + ", " + resultMap);
        // The isFinishing check keeps a late reply from reloading or toasting on a screen that is
        // already closing.
        if (!activity.isFinishing() && resultCode == 0) {
            try {
                JSONObject response = (JSONObject) resultMap.get("response");
                if (response.getInt("ret") == 0) {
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
