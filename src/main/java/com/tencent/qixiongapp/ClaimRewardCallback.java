/*
 * Handles the claim response. With resultCode 0 and ret 0 it shows hintView with a fixed text plus
 * a success toast; with a nonzero ret it toasts the server msg. A finishing activity or a nonzero
 * resultCode is ignored, but only after the loading dialog is closed.
 */
package com.tencent.qixiongapp;

import android.view.View;

import com.tencent.qixiongapp.network.ResponseCallback;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class ClaimRewardCallback implements ResponseCallback {
    final FrostValleyActivity activity;

    ClaimRewardCallback(FrostValleyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int resultCode, HashMap resultMap) {
        BaseActivity.dismissLoadingDialog();
        if (!activity.isFinishing() && resultCode == 0) {
            try {
                JSONObject response = (JSONObject) resultMap.get("response");
                if (response.getInt("ret") == 0) {
                    // hintView is set to VISIBLE before its text changes, so the claimed state
                    // shows whatever visibility the label had before.
                    activity.hintView.setVisibility(View.VISIBLE);
                    activity.hintView.setText("\u5df2\u9886\u53d6");
                    activity.showToast("\u9886\u53d6\u6210\u529f");
                } else {
                    activity.showToast(response.getString("msg"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
