/*
 * Click listener for the commit button of the random-event result popup. A click cancels the
 * Dialog given at construction.
 */
package com.tencent.qixiongapp;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the result popup; the parent field is kept but never read here.
 */
class RandomEventDismissListener implements View.OnClickListener {
    final RandomEventChoiceClickListener parent;
    final Dialog dialog;

    RandomEventDismissListener(RandomEventChoiceClickListener listener, Dialog shownDialog) {
        parent = listener;
        dialog = shownDialog;
    }

    public void onClick(View view) {
        dialog.cancel();
    }
}
