package com.tencent.qixiongapp.ui;

import android.content.DialogInterface;

class NumberConfirmListener implements DialogInterface.OnClickListener {
    
    final NumberInputDialog dialog;

    NumberConfirmListener(NumberInputDialog numberInputDialog) {
        dialog = numberInputDialog;
    }

    /**
     * Hides the keyboard before handing the confirm to the host activity's callback.
     */
    @Override
    public void onClick(DialogInterface dialog, int id) {
        // Send the positive button event back to the host activity
    	this.dialog.hideKeyboard();
    	this.dialog.listener.onNumberConfirmed(this.dialog);
    }
}
