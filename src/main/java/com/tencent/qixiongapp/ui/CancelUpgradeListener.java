/*
 * Handles the upgrade dialog's negative button: it closes the dialog, stops polling and removes
 * any queued download. When the update is forced, it also leaves to the home screen through
 * SystemUtil.goHome.
 */
package com.tencent.qixiongapp.ui;

import android.content.DialogInterface;

import com.tencent.qixiongapp.util.SystemUtil;

class CancelUpgradeListener implements DialogInterface.OnClickListener {
    
    final AppUpgradeDialog owner;
    final boolean forceUpdate;

    CancelUpgradeListener(AppUpgradeDialog appUpgradeDialog,
            boolean forceUpdate) {
        owner = appUpgradeDialog;
        this.forceUpdate = forceUpdate;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int id) {
        owner.getDialog().cancel();
        owner.stopProgressTimer();
        owner.cancelDownload(owner.downloadId);
        if (forceUpdate) {
        	SystemUtil.goHome(owner.getActivity());
        }
    }
}
