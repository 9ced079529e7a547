/*
 * Middle step of the quick-store chain. From a successful shop reply it takes the shopId of the
 * first shopList entry and sends buyGood with DeclareWarNoticeActivity.defaultFlag and the pay
 * type chosen in the dialog. It hands itself to QuickStoreBuyCallback so that the final step can
 * reach the activity.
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

class QuickStorePurchaseCallback implements ResponseCallback {

    final QuickStoreDialogClickListener parent;
    /**
     * 1 or 2 as chosen in QuickStoreDialogClickListener. It is sent as a string, so 2 becomes "2".
     */
    final int payType;

    QuickStorePurchaseCallback(QuickStoreDialogClickListener parent, int payType) {
        this.parent = parent;
        this.payType = payType;
    }

    @Override
    public void onResult(int code, HashMap ret) {
        // Closes the loading dialog from the dialog click before a second one is opened for the
        // purchase.
        BaseActivity.dismissLoadingDialog();
        AppLog.info("DeclareWarNoticeActivity aGetQuickStore ", code
                + ", " + ret);
        if (code == 0) {
            JSONObject response = null;
            try {
                response = (JSONObject) ret.get("response");
                int resultState = response.getInt("ret");
                if (resultState == 0) {
                    JSONObject objData = response.getJSONObject("data");
                    JSONArray shopList = objData.getJSONArray("shopList");
                    // Only the first shop entry is used. An empty shopList makes getJSONObject(0)
                    // throw JSONException, so no purchase is sent.
                    String id = shopList.getJSONObject(0).getString(
                            "shopId");
                    parent.owner.activity.showLoading();
                    // Opens a new loading dialog, which QuickStoreBuyCallback closes when the
                    // purchase reply arrives.
                    GameRequests.buyGood(parent.owner.activity,
                            id, DeclareWarNoticeActivity.defaultFlag, payType + "",
                            new QuickStoreBuyCallback(this));
                } else {
                    String msg = response.getString("msg");
                    ToastUtil.showToast(parent.owner.activity, "网络异常" + msg);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
