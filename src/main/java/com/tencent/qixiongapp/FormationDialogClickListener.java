/*
 * Handles the pass-reward dialog built by FormationInfoCallback. Either button cancels the dialog,
 * and the claim button then calls loadCurrentDungeon on the owner's activity.
 */
package com.tencent.qixiongapp;

import android.app.Dialog;
import android.view.View;

class FormationDialogClickListener implements View.OnClickListener {
    final FormationInfoCallback owner;
    final Dialog dialog;

    FormationDialogClickListener(FormationInfoCallback owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_get_frost_passed_award:
                dialog.cancel();
                // The dialog is cancelled before the load starts, so it is already gone when the
                // new request begins.
                owner.activity.loadCurrentDungeon();
                break;
            case R.id.btn_passed_cancel:
                dialog.cancel();
                break;
            default:
                break;
        }
    }
}
