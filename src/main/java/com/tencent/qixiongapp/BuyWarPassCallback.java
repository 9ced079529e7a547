/*
 * Handles the reply to a request for war-pass purchase info. On success it reads the player's cash
 * and payPoint balances and opens a two-button purchase dialog; both buttons go to one
 * PurchaseDialogClickListener, which carries the balances on to the buy flow. A non-zero ret shows
 * the server message in a toast. A non-zero rspCode or a JSONException ends without any feedback
 * to the user.
 */
package com.tencent.qixiongapp;

import android.view.View;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.DialogBuilder;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class BuyWarPassCallback implements ResponseCallback {
    final DeclareWarNoticeActivity activity;

    BuyWarPassCallback(DeclareWarNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int rspCode, HashMap mapResult) {
        // Dismissed before any branch so the loading dialog closes on success, failure and parse
        // errors alike.
        BaseActivity.dismissLoadingDialog();
        AppLog.info("DeclareWarNoticeActivity aGetCastleRes ", rspCode + ", " + mapResult);
        if (rspCode == 0) {
            try {
                JSONObject rspMsg = (JSONObject) mapResult.get("response");
                if (rspMsg.getInt("ret") == 0) {
                    JSONObject dataObject = rspMsg.getJSONObject("data");
                    String cash = dataObject.getString("cash");
                    String point = dataObject.getString("payPoint");
                    View detailView = this.activity.buildOptionView("确认购买一个免战牌？", "需60元宝或点券", cash, point);
                    DialogBuilder quickStoreDialog = new DialogBuilder().create(this.activity);
                    // Both dialog buttons share this listener, which tells them apart by view id.
                    PurchaseDialogClickListener clickListener = new PurchaseDialogClickListener(this, detailView, point, cash, quickStoreDialog.getDialog());
                    quickStoreDialog.setContentView(detailView).setLeftButton(R.id.dialog_btn_left, clickListener).setRightButton(R.id.dialog_btn_right, clickListener).show();
                    return;
                }
                ToastUtil.showToast(this.activity, "获取信息失败" + rspMsg.getString("msg"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
