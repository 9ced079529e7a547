/*
 * Handles both buttons of the enter-with-item dialog built by JoinTypeCallback. Confirm enters
 * only when info.itemNum is above zero and otherwise shows a toast; both buttons dismiss the
 * dialog.
 */
package com.tencent.qixiongapp.fragment;

import android.app.Dialog;
import android.view.View;

import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.util.ToastUtil;

class ConfirmDialogListener implements View.OnClickListener {

    final JoinTypeCallback joinTypeCallback;
    final Dialog dialog;

    ConfirmDialogListener (JoinTypeCallback tc, Dialog dl) {
        joinTypeCallback = tc;
        dialog = dl;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_confirm:
                // info is non-null here because EnterClickListener refuses to continue while it is
                // null.
                if (joinTypeCallback.clickListener.fragment.info.itemNum > 0) {
                    joinTypeCallback.clickListener.fragment.enterChallenge();
                } else {
                    ToastUtil.showToast(joinTypeCallback.clickListener.fragment.getActivity(), "没有鲁班令！");
                }
                dialog.dismiss();
                break;

            case R.id.button_cancel:
                dialog.dismiss();
                break;
        }
    }
}
