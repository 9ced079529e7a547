/*
 * TimerTask for HuiwuActivity. On each tick it posts a TimerTickRunnable, built with this task, to
 * the activity's UI thread.
 */
package com.tencent.qixiongapp;

import java.util.TimerTask;

/**
 * Timer callbacks run off the UI thread, so each tick is posted to the UI thread before touching
 * views.
 */
class HuiwuRefreshTimerTask extends TimerTask {
    final HuiwuActivity activity;

    HuiwuRefreshTimerTask(HuiwuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new TimerTickRunnable(this));
    }
}
