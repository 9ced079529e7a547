/*
 * Handles the reply to a strategy-use request in the same way as MoveCastleCallback. A zero ret
 * shows a success toast and reloads the screen through activity.loadData, and any other ret shows
 * a fixed failure toast. A non-zero rspCode or a JSONException leaves the screen unchanged with
 * nothing shown to the user.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class UseStrategyCallback implements ResponseCallback {
    final DeclareWarNoticeActivity activity;

    UseStrategyCallback(DeclareWarNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int rspCode, HashMap mapResult) {
        AppLog.info("DeclareWarNoticeActivity", "aUseStrategy " + mapResult);
        if (rspCode == 0) {
            try {
                JSONObject rspMsg = (JSONObject) mapResult.get("response");
                if (rspMsg.getInt("ret") == 0) {
                    ToastUtil.showToast(this.activity, "迁城成功");
                    this.activity.loadData();
                    return;
                }
                ToastUtil.showToast(this.activity, "迁城失败");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
