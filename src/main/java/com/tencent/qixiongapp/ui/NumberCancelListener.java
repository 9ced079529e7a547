package com.tencent.qixiongapp.ui;

import android.content.DialogInterface;

class NumberCancelListener implements DialogInterface.OnClickListener {
    
    final NumberInputDialog dialog;

    NumberCancelListener(NumberInputDialog numberInputDialog) {
        dialog = numberInputDialog;
    }

    /**
     * Hides the keyboard before handing the cancel to the host activity's callback.
     */
    @Override
    public void onClick(DialogInterface dialog, int id) {
        // Send the negative button event back to the host activity
    	this.dialog.hideKeyboard();
    	this.dialog.listener.onNumberCancelled(this.dialog);
    }
}
