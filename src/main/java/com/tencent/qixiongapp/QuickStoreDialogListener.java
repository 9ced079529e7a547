package com.tencent.qixiongapp;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;

import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.util.ToastUtil;

/**
 * Handles the quick-store dialog buttons. A confirmed purchase runs in three steps: getQuickStore,
 * then RandomEventQuickStoreCallback, then buyGood, then RandomEventQuickStoreResultCallback.
 */
class QuickStoreDialogListener implements View.OnClickListener {
    final Dialog dialog;
    final GetCastleResCallback host;
    final View dialogView;

    QuickStoreDialogListener(GetCastleResCallback hostCallback, View view, Dialog shownDialog) {
        host = hostCallback;
        dialogView = view;
        dialog = shownDialog;
    }

    public void onClick(View view) {
        // Type is 2 unless fast_cash is checked. choiceOne and choiceTwo are parsed as ints, so
        // non-numeric text throws NumberFormatException. Either type needs at least 20.
        int type = 2;
        switch (view.getId()) {
            case R.id.dialog_confirm_btn:
                if (((RadioButton) dialogView.findViewById(R.id.fast_cash)).isChecked()) {
                    type = 1;
                }
                if ((type == 1) && (Integer.parseInt(host.parent.activity.choiceOne) < 20)) {
                    ToastUtil.showToast(host.parent.activity, "元宝数量不足");
                } else if ((type == 2) && (Integer.parseInt(host.parent.activity.choiceTwo) < 20)) {
                    ToastUtil.showToast(host.parent.activity, "点卷数量不足");
                } else {
                    host.parent.activity.showLoading();
                    GameRequests.getQuickStore(host.parent.activity, "QUICK_STORE_ZHUANYUNFU", new RandomEventQuickStoreCallback(this, type));
                }
                // The dialog closes on every commit path, including a refused one.
                dialog.cancel();
                return;
            case R.id.dialog_cancel_btn:
                dialog.cancel();
                return;
            default:
                break;
        }
    }
}
