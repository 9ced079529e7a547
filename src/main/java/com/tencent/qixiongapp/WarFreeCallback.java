/*
 * Handles the reply to using a war-free item. A zero ret shows a success toast and reloads the
 * screen with activity.loadData, while any other ret shows a failure toast with the server's msg
 * appended. A non-zero rspCode or a JSONException ends silently, and no loading dialog is
 * dismissed here.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class WarFreeCallback implements ResponseCallback {
    final DeclareWarNoticeActivity activity;

    WarFreeCallback(DeclareWarNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int rspCode, HashMap mapResult) {
        AppLog.info("DeclareWarNoticeActivity", "aUseNoWar " + mapResult);
        if (rspCode == 0) {
            try {
                JSONObject rspMsg = (JSONObject) mapResult.get("response");
                if (rspMsg.getInt("ret") == 0) {
                    ToastUtil.showToast(this.activity, "免战成功");
                    this.activity.loadData();
                    return;
                }
                ToastUtil.showToast(this.activity, "免战失败:" + rspMsg.getString("msg"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
