/*
 * OK handler of the delete-account confirmation: removes the account at the captured position from
 * LoginWidget, closes the confirmation, then tells the widget's optional itemRemovedListener which
 * position went. The removal is done before any listener hears of it.
 */
package com.tencent.qixiongapp.ui;

import android.content.DialogInterface;

class LoginDeleteConfirmListener implements DialogInterface.OnClickListener {
    
    final LoginItemDeleteListener listener;
    final int position;

    LoginDeleteConfirmListener(LoginItemDeleteListener loginItemDeleteListener, int position) {
        listener = loginItemDeleteListener;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    	listener.widget.removeAccount(position);
        dialog.dismiss();
        if (listener.widget.itemRemovedListener != null) {
            listener.widget.itemRemovedListener.onItemRemoved(position);
        }
    }
}
