/*
 * Handles the stop-challenge dialog's buttons. Confirm sends stopChallenge and leaves the dialog
 * open until StopChallengeCallback reports success; cancel dismisses it at once.
 */
package com.tencent.qixiongapp.fragment;

import android.app.Dialog;
import android.view.View;

import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.network.GameRequests;

class StopDialogListener implements View.OnClickListener {

    final JoinTypeCallback joinTypeCallback;
    final Dialog dialog;

    StopDialogListener (JoinTypeCallback tc, Dialog dl) {
        joinTypeCallback = tc;
        dialog = dl;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_confirm:
                // Passes itself so the callback can reach both the dialog and the fragment.
                GameRequests.stopChallenge(joinTypeCallback.clickListener.fragment.getActivity(), new StopChallengeCallback(this));
                break;

            case R.id.button_cancel:
                dialog.dismiss();
                break;
        }
    }
}
