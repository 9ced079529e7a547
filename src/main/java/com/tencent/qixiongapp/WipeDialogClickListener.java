/*
 * Handles the buttons of the cancel-wipe confirmation dialog. Confirm sends cancelBabelWipe and
 * leaves the dialog open for CancelBabelWipeCallback to close on success. Exit dismisses the
 * dialog at once.
 */
package com.tencent.qixiongapp;

import android.app.Dialog;
import android.view.View;

import com.tencent.qixiongapp.network.GameRequests;

class WipeDialogClickListener implements android.view.View.OnClickListener
{
    final ChallengeClickListener owner;
    final Dialog dialog;

    WipeDialogClickListener(ChallengeClickListener owner, Dialog dialog)
    {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        switch(view.getId())
        {
        default:
          break;

        case R.id.confirm:
            GameRequests.cancelBabelWipe(owner.activity, new CancelBabelWipeCallback(this));
            return;

        case R.id.exit:
            dialog.dismiss();
            return;
        }
    }
}
