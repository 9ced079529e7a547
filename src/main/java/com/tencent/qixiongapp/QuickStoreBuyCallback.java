/*
 * Last step of the quick-store chain that starts in QuickStoreDialogClickListener. When the
 * purchase succeeds, it adds one to the declare-war activity's progressValue, shows the new count
 * and relabels the submit button "使用". It reaches the activity through parent.parent.owner.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class QuickStoreBuyCallback implements ResponseCallback {

    final QuickStorePurchaseCallback parent;

    QuickStoreBuyCallback(QuickStorePurchaseCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(int code, HashMap ret) {
        // Closes the loading dialog that QuickStorePurchaseCallback opened before buyGood,
        // whatever the outcome.
        BaseActivity.dismissLoadingDialog();
        AppLog.info("DeclareWarNoticeActivity aGetQuickStore ", code
                + ", " + ret);
        if (code == 0) {
            JSONObject response = null;
            try {
                response = (JSONObject) ret.get("response");

                int resultState = response
                        .getInt("ret");
                if (resultState == 0) {
                    // Example: progressValue 0 becomes 1. The next state2_confirm tap in
                    // DeclareWarClickListener then calls requestCeasefire instead of
                    // confirmCeasefire.
                    parent.parent.owner.activity.progressValue++;
                    parent.parent.owner.activity.statusText.setText("" + parent.parent.owner.activity.progressValue);
                    // Relabels the submit button "使用" now that progressValue is positive.
                    parent.parent.owner.activity.submitButton.setText("使用");
                    ToastUtil.showToast(parent.parent.owner.activity, "购买成功！");
                } else {
                    String msg = response.getString("msg");
                    // The server message is appended to "网络异常". A non-zero transport code shows
                    // nothing.
                    ToastUtil.showToast(parent.parent.owner.activity, "网络异常" + msg);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
