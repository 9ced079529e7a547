package com.tencent.qixiongapp;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the result popup; the parent field is kept but never read here.
 */
class DialogDismissListener2 implements View.OnClickListener {
    final RandomEventClickListener2 parent;
    final Dialog dialog;

    DialogDismissListener2(RandomEventClickListener2 listener, Dialog shownDialog) {
        parent = listener;
        dialog = shownDialog;
    }

    public void onClick(View view) {
        dialog.cancel();
    }
}
