/*
 * Handles both buttons of the war-pass purchase dialog. The left button checks the chosen currency
 * against the balances captured when the dialog was built and, if there is enough, starts the
 * quick-store lookup. The right button only closes the dialog. A successful check hands
 * QuickStoreCallback the chosen payType, which is later sent with the buy request.
 */
package com.tencent.qixiongapp;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;

import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.util.ToastUtil;

class PurchaseDialogClickListener implements View.OnClickListener {
    final View contentView;
    final Dialog dialog;
    final String gold;
    final String point;
    final BuyWarPassCallback callback;

    PurchaseDialogClickListener(BuyWarPassCallback buyWarPassCallback, View view, String point, String gold, Dialog dialog) {
        this.callback = buyWarPassCallback;
        this.contentView = view;
        this.point = point;
        this.gold = gold;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_btn_left:
                // 1 pays with points, 2 pays with gold
                int payType = 1;
                // A checked option_radio1 selects gold; otherwise payment stays with points.
                if (((RadioButton) this.contentView.findViewById(R.id.option_radio1)).isChecked()) {
                    payType = 2;
                }
                // point and gold must be numeric strings or parseInt throws. With payType 1 and
                // point "15" the shortage toast fires. With payType 1 and enough points, the next
                // test passes because payType != 2.
                if (payType == 1 && Integer.parseInt(this.point) < 20) {
                    ToastUtil.showToast(this.callback.activity, "点券数量不足");
                } else if (payType != 2 || Integer.parseInt(this.gold) >= 20) {
                    this.callback.activity.showLoading();
                    GameRequests.getQuickStore(this.callback.activity, "QUICK_STORE_MIANZHAN", new QuickStoreCallback(this, payType));
                } else {
                    ToastUtil.showToast(this.callback.activity, "元宝数量不足");
                }
                this.dialog.cancel();
                return;
            case R.id.dialog_btn_right:
                this.dialog.cancel();
                return;
            default:
                return;
        }
    }
}
