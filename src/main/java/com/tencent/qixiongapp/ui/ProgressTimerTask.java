/*
 * Runs on the Timer thread every 500 ms. The WeakReference keeps a pending timer from holding a
 * dropped fragment alive, and a tick is skipped when the dialog is gone or detached. Otherwise the
 * tick is posted to the UI thread, because the refresh touches views.
 */
package com.tencent.qixiongapp.ui;

import java.lang.ref.WeakReference;
import java.util.TimerTask;

class ProgressTimerTask extends TimerTask {
    private WeakReference dialogRef;
    
    public ProgressTimerTask(AppUpgradeDialog dialog) {
        dialogRef = new WeakReference<AppUpgradeDialog>(dialog);
    }

    @Override
    public void run() {
        AppUpgradeDialog dialog = (AppUpgradeDialog) dialogRef.get();
        if (dialog != null && dialog.getActivity() != null) {
            dialog.getActivity().runOnUiThread(new ProgressUpdateRunnable(this, dialog));
        }
    }
}
