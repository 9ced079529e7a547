/*
 * Handles the buyGood reply that ends the quick-store purchase, reaching the activity through
 * parent.parent.host.parent. On ret 0 it adds one to the activity's count, shows the count in
 * descView, sets the action button to 转运 and toasts success. A nonzero ret toasts the server msg.
 * Loading is dismissed first in every case, and a nonzero error code does nothing more.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Final step of the quick-store purchase; updates the counter on the host screen.
 */
class RandomEventQuickStoreResultCallback implements ResponseCallback {
    final RandomEventQuickStoreCallback parent;

    RandomEventQuickStoreResultCallback(RandomEventQuickStoreCallback callback) {
        parent = callback;
    }

    public void onResult(int code, HashMap result) {
        BaseActivity.dismissLoadingDialog();
        AppLog.info("RandomEventActivity aGetQuickStore ", new StringBuilder().append(code).append(", ").append(result).toString());
        if (code == 0) {
            try {
                JSONObject response = (JSONObject) result.get("response");
                int i = response.getInt("ret");
                if (i == 0) {
                    // The count is incremented before it is shown. For example, a count of 4
                    // becomes 5 and the view reads "5".
                    parent.parent.host.parent.activity.descView.setText(new StringBuilder().append(++parent.parent.host.parent.activity.count).append("").toString());
                    // After the increment the count is at least 1, which is the same rule
                    // RandomEventListCallback uses to choose this label on load.
                    parent.parent.host.parent.activity.actionButton.setText("转运");
                    ToastUtil.showToast(parent.parent.host.parent.activity, "购买成功");
                    return;
                }
                String str = response.getString("msg");
                ToastUtil.showToast(parent.parent.host.parent.activity, "网络异常" + str);
                return;
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
        }
    }
}
