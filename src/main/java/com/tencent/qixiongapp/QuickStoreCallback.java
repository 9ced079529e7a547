/*
 * Second step of the war-pass purchase. It receives the quick-store listing, takes the shopId of
 * the first entry in data.shopList, and sends the buy request with the payType chosen in the
 * dialog. The reply goes to QuickStoreResultCallback, and the activity is reached through
 * listener.callback.activity.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class QuickStoreCallback implements ResponseCallback {
    final PurchaseDialogClickListener listener;
    final int payType;

    QuickStoreCallback(PurchaseDialogClickListener listener, int payType) {
        this.listener = listener;
        this.payType = payType;
    }

    @Override
    public void onResult(int val, HashMap hashMap) {
        BaseActivity.dismissLoadingDialog();
        AppLog.info("DeclareWarNoticeActivity aGetQuickStore ", val + ", " + hashMap);
        if (val == 0) {
            try {
                JSONObject response = (JSONObject) hashMap.get("response");
                if (response.getInt("ret") == 0) {
                    // An empty shopList makes getJSONObject(0) throw a JSONException, which is
                    // caught below after the loading dialog has already been dismissed.
                    String shopId = response.getJSONObject("data").getJSONArray("shopList").getJSONObject(0).getString("shopId");
                    this.listener.callback.activity.showLoading();
                    // payType is sent as a string, such as "2" for gold.
                    GameRequests.buyGood(this.listener.callback.activity, shopId, DeclareWarNoticeActivity.defaultFlag, this.payType + "", new QuickStoreResultCallback(this));
                    return;
                }
                String errMsg = response.getString("msg");
                ToastUtil.showToast(this.listener.callback.activity, "网络异常" + errMsg);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
