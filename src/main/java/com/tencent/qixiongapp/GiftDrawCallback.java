/*
 * Handles the reply to the plain login-gift draw sent from GiftClickListener. On transport
 * success, a server ret of 0 gives a success toast and loadData on the activity. Any other ret
 * toasts the msg the server sent, and a non-zero resultCode toasts a network error.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

class GiftDrawCallback implements ResponseCallback {
    final GiftClickListener parent;

    GiftDrawCallback(GiftClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(int resultCode, HashMap map) {
        AppLog.info("GiftActivity", "aDrawFromLoginGift " + resultCode + ", " + map);
        if (resultCode == 0) {
            try {
                JSONObject response = (JSONObject) map.get("response");
                int ret = response.getInt("ret");
                // loadData is reached through the listener's activity field, so it runs only after
                // a successful claim.
                if (ret == 0) {
                    ToastUtil.showToast(parent.activity, "领取成功");
                    parent.activity.loadData();
                } else {
                    ToastUtil.showToast(parent.activity, response.getString("msg"));
                }
            } catch (JSONException e) {
                // If the ret or msg key is absent, the JSON error is printed and no toast appears.
                e.printStackTrace();
            }
        } else {
            ToastUtil.showToast(parent.activity, "网络异常");
        }
    }
}
