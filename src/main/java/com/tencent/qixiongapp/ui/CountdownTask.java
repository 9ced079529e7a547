/*
 * Each run counts as one second taken off the TimerTextView's remainingMillis. While time remains,
 * it posts a CountdownTextUpdater to the current activity's UI thread; at zero or below, it calls
 * onCountdownFinished on the timer thread.
 */
package com.tencent.qixiongapp.ui;

import android.app.Activity;

import com.tencent.qixiongapp.BaseActivity;

import java.util.TimerTask;

class CountdownTask extends TimerTask {
    final TimerTextView timerView;

    CountdownTask(TimerTextView timerTextView) {
        timerView = timerTextView;
    }

    @Override
    public void run() {

        timerView.remainingMillis -= 1000;

        if (timerView.remainingMillis > 0) {
            Activity activity = BaseActivity.currentActivity();
            // With no current activity the second is still counted, but the display is not
            // updated.
            if (activity != null) {
                activity.runOnUiThread(new CountdownTextUpdater(this));
            }

        } else {

            // Time's up!
            timerView.onCountdownFinished();
        }
    }
}
