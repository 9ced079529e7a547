/*
 * First step of a quick-store purchase from the random-event screen. It handles the quick-store
 * lookup reply and takes shopId from the first entry of data.shopList. It then sends buyGood with
 * typeCodeC and the flipped buy type, and RandomEventQuickStoreResultCallback handles that reply.
 * The activity is reached through parent.host.parent. A nonzero ret toasts the server msg, and a
 * nonzero error code does nothing beyond dismissing loading.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the quick-store lookup, then issues the actual purchase for the chosen currency type.
 */
class RandomEventQuickStoreCallback implements ResponseCallback {
    final QuickStoreDialogListener parent;
    /**
     * Currency choice handed in by QuickStoreDialogListener. It is only compared with 1, so 2 and
     * any other value besides 1 send "1".
     */
    final int buyType;

    RandomEventQuickStoreCallback(QuickStoreDialogListener listener, int type) {
        parent = listener;
        buyType = type;
    }

    public void onResult(int code, HashMap result) {
        // The loading dialog is dismissed first, so it has to be shown again before the follow-up
        // buyGood request.
        BaseActivity.dismissLoadingDialog();
        AppLog.info("RandomEventActivity aGetQuickStore ", new StringBuilder().append(code).append(", ").append(result).toString());
        // Only error code 0 goes on to read the response; any other code leaves the screen as it
        // was.
        if (code == 0) {
            try {
                JSONObject response = (JSONObject) result.get("response");
                int i = response.getInt("ret");
                if (i == 0) {
                    JSONObject data = response.getJSONObject("data");
                    JSONArray shopList = data.getJSONArray("shopList");
                    // Only the first shop entry is used. An empty shopList throws JSONException
                    // here; it is caught and nothing is shown.
                    String str = shopList.getJSONObject(0).getString("shopId");
                    // RandomEventQuickStoreResultCallback dismisses this loading dialog when the
                    // purchase reply arrives.
                    parent.host.parent.activity.showLoading();
                    // The type is flipped for the server: type 1 sends "2", and type 2 sends "1".
                    GameRequests.buyGood(parent.host.parent.activity, str, parent.host.parent.activity.typeCodeC, (buyType == 1 ? 2 : 1) + "", new RandomEventQuickStoreResultCallback(this));
                    return;
                }
                String msg = response.getString("msg");
                ToastUtil.showToast(parent.host.parent.activity, "网络异常" + msg);
                return;
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
        }
    }
}
