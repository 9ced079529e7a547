/*
 * Fires on a Timer thread and hands each tick to the UI thread, where
 * AllianceIndexCountdownRunnable can touch the activity's views.
 */
package com.tencent.qixiongapp;

import java.util.TimerTask;

class AllianceIndexTimerTask extends TimerTask {

    final AllianceIndexActivity activity;

    AllianceIndexTimerTask(AllianceIndexActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new AllianceIndexCountdownRunnable(this));
    }
}
