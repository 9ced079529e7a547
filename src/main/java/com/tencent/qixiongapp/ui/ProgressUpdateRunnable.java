/*
 * UI-thread half of a progress poll: it calls refreshDownloadStatus and ignores the result,
 * because updateDownloadUi cancels the timer itself once the download ends.
 */
package com.tencent.qixiongapp.ui;

class ProgressUpdateRunnable implements Runnable {
    
    final ProgressTimerTask task;
    final AppUpgradeDialog dialog;

    ProgressUpdateRunnable(ProgressTimerTask timerTask, AppUpgradeDialog appUpgradeDialog) {
        task = timerTask;
        dialog = appUpgradeDialog;
    }

    @Override
    public void run() {
        dialog.refreshDownloadStatus();
    }
}
