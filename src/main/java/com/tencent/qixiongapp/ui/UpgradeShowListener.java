/*
 * Runs once the upgrade dialog is shown, when its buttons exist. A forced update becomes
 * non-cancelable, so back presses and outside taps can't close it. The listener is attached to the
 * Button itself rather than through the builder, so clicks do not dismiss the dialog.
 */
package com.tencent.qixiongapp.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;

class UpgradeShowListener implements DialogInterface.OnShowListener {
    
    final AppUpgradeDialog owner;
    final boolean forceUpdate;
    final String downloadUrl;

    UpgradeShowListener(AppUpgradeDialog dialog, boolean forceUpdate, String appDownloadUrl) {
        owner = dialog;
        this.forceUpdate = forceUpdate;
        downloadUrl = appDownloadUrl;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).setFocusable(true);
        
        if (forceUpdate) {
            ((AlertDialog) dialog).setCancelable(false);
        }
        
        final Button positiveButton = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE);
        // Checks the disk and DownloadManager on every show, so a download finished earlier is
        // offered for install at once.
        if (AppUpgradeDialog.getDownloadedFile(owner.getActivity(), owner.appVersionCode) != null) {
            positiveButton.setText("安装");
        }
        
        positiveButton.setOnClickListener(new UpgradeButtonListener(this, positiveButton));
    }
}
