/*
 * Handles the two buttons of the quick-store purchase dialog. The left button reads the payment
 * radio, checks that the chosen balance is at least 20, then shows a loading dialog and asks the
 * server for the "QUICK_STORE_QIANCHENG" shop. QuickStorePurchaseCallback and then
 * QuickStoreBuyCallback carry the purchase on from there. Both buttons close the dialog.
 */
package com.tencent.qixiongapp;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;

import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.util.ToastUtil;

class QuickStoreDialogClickListener implements View.OnClickListener {

    final MoveCastleOrderCallback owner;
    final View dialogView;
    /**
     * Balances are kept as strings and parsed at click time. A non-numeric value makes
     * Integer.parseInt throw NumberFormatException.
     */
    final String couponCount;
    final String ingotCount;
    final Dialog dialog;

    QuickStoreDialogClickListener(MoveCastleOrderCallback owner, View dialogView, String couponCount, String ingotCount, Dialog dialog) {
        this.owner = owner;
        this.dialogView = dialogView;
        this.couponCount = couponCount;
        this.ingotCount = ingotCount;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_btn_left:
                // 1 = pay with coupons, 2 = pay with ingots
                int payTypeDialog = 1;
                // Only a checked option_radio1 (cash) selects type 2. Any other state keeps type 1.
                if (((RadioButton) dialogView
                        .findViewById(R.id.option_radio1)).isChecked())
                    payTypeDialog = 2;

                // Example: couponCount "15" with type 1 shows "点券数量不足" and sends no request.
                // couponCount "20" passes, because the check is strictly below 20.
                if (payTypeDialog == 1
                        && Integer.parseInt(couponCount) < 20)
                    ToastUtil.showToast(owner.activity, "点券数量不足");
                else if (payTypeDialog == 2
                        && Integer.parseInt(ingotCount) < 20)
                    ToastUtil.showToast(owner.activity, "元宝数量不足");
                else {
                    // The loading dialog shown here is closed by QuickStorePurchaseCallback when
                    // the shop reply arrives.
                    owner.activity.showLoading();
                    GameRequests.getQuickStore(owner.activity,
                            "QUICK_STORE_QIANCHENG", new QuickStorePurchaseCallback(this, payTypeDialog));
                }

                // Runs on every left-button path, so the dialog closes even when the balance is
                // too low.
                dialog.cancel();
                break;
            case R.id.dialog_btn_right:
                dialog.cancel();
                break;
        }
    }
}
