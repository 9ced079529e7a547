/*
 * Final step of the war-pass purchase. On a zero ret it raises the activity's stateCode by one,
 * shows the new value in timeText, relabels confirmButton and reloads the screen with loadData
 * before showing a success toast. Any other ret shows the server message; a non-zero code or a
 * JSONException only closes the loading dialog.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class QuickStoreResultCallback implements ResponseCallback {
    final QuickStoreCallback storeCallback;

    QuickStoreResultCallback(QuickStoreCallback storeCallback) {
        this.storeCallback = storeCallback;
    }

    @Override
    public void onResult(int i, HashMap hashMap) {
        BaseActivity.dismissLoadingDialog();
        AppLog.info("DeclareWarNoticeActivity aGetQuickStore ", i + ", " + hashMap);
        if (i == 0) {
            try {
                JSONObject response = (JSONObject) hashMap.get("response");
                if (response.getInt("ret") == 0) {
                    // The local increment updates timeText at once. WarStatusCallback labels
                    // confirmButton for buying when the count is 0, so after a purchase the label
                    // is switched to the use text here.
                    this.storeCallback.listener.callback.activity.stateCode = this.storeCallback.listener.callback.activity.stateCode + 1;
                    this.storeCallback.listener.callback.activity.timeText.setText(this.storeCallback.listener.callback.activity.stateCode + "");
                    this.storeCallback.listener.callback.activity.confirmButton.setText("使用");
                    this.storeCallback.listener.callback.activity.loadData();
                    ToastUtil.showToast(this.storeCallback.listener.callback.activity, "购买成功！");
                    return;
                }
                String errMsg = response.getString("msg");
                ToastUtil.showToast(this.storeCallback.listener.callback.activity, "网络异常" + errMsg);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
