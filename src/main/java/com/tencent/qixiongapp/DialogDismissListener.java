/*
 * Click listener that dismisses its dialog whichever view is clicked. The owner reference is
 * stored but never read here.
 */
package com.tencent.qixiongapp;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {

    final MainCityItemClickListener owner;
    final Dialog dialog;

    DialogDismissListener(MainCityItemClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }

}
