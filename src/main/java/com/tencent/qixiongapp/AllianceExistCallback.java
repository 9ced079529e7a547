/*
 * Handles the server reply to the alliance membership check started from ModuleEntryClickListener,
 * after closing the loading dialog and logging the raw result. When the transport succeeds and ret
 * is 0, it reads data.state. A state of 0 shows a toast saying the user has joined no alliance,
 * and any other value opens AllianceIndexActivity. A nonzero ret shows the server's msg, and a
 * transport failure shows a network-error toast.
 */
package com.tencent.qixiongapp;

import android.content.Intent;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class AllianceExistCallback implements ResponseCallback {

    final ModuleEntryClickListener listener;

    AllianceExistCallback(ModuleEntryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(int resultCode, HashMap result) {
        // The dialog is closed before any branching, so it goes away on every path, including a
        // JSONException or a transport failure.
        BaseActivity.dismissLoadingDialog();
        AppLog.info("MainCityActivity", "aCommonExist " + resultCode + ", " + result);

        if (resultCode == 0) {
            try {
                JSONObject response = (JSONObject) result.get("response");
                int ret = response.getInt("ret");
                if (ret == 0) {
                    JSONObject data = response.getJSONObject("data");
                    // The default of 0 means a reply with no state key is handled the same as
                    // state 0.
                    int state = 0;
                    // 0 - 没有加入联盟
                    if (data.has("state")) {
                        state = data.getInt("state");
                    }
                    if (state == 0) {
                        ToastUtil.showToast(listener.activity, "您尚未加入任何联盟!");
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(listener.activity, AllianceIndexActivity.class);
                        listener.activity.startActivity(intent);
                    }
                } else {
                    String msg = response.getString("msg");
                    ToastUtil.showToast(listener.activity, msg);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastUtil.showToast(listener.activity, "网络异常！");
        }
    }
}
