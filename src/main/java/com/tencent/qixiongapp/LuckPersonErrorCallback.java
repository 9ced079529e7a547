/*
 * Handles a luck-person reply without touching any view. It dismisses the loading dialog and logs,
 * does nothing more on ret 0, and on any other ret toasts a network-error prefix joined to the
 * server msg. A nonzero code or a JSONException produces no toast.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class LuckPersonErrorCallback implements ResponseCallback {
    final RandomEventChoiceClickListener parent;

    LuckPersonErrorCallback(RandomEventChoiceClickListener listener) {
        parent = listener;
    }

    public void onResult(int code, HashMap result) {
        BaseActivity.dismissLoadingDialog();
        AppLog.info("RandomEventActivity aDealLuckPerson ", new StringBuilder().append(code).append(", ").append(result).toString());
        if (code == 0) {
            try {
                JSONObject response = (JSONObject) result.get("response");
                int i = response.getInt("ret");
                // Success needs no visible change here; only the failure path shows anything.
                if (i == 0) {
                    return;
                }
                String str = response.getString("msg");
                ToastUtil.showToast(parent.adapter.activity, "网络异常" + str);
                return;
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
        }
    }
}
