/*
 * Posts a GiftCountdownRunnable to the UI thread on each timer tick, since a Timer runs its tasks
 * off the main thread.
 */
package com.tencent.qixiongapp;

import java.util.TimerTask;

class GiftTimerTask extends TimerTask {

    final GiftActivity activity;

    GiftTimerTask(GiftActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new GiftCountdownRunnable(this));
    }
}
