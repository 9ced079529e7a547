/*
 * setCurrTime keeps two copies of the time: the base class shows it, and remainingMillis counts it
 * down. Each startTimer gets its own java.util.Timer thread. The CountdownTask on that thread
 * works through the package fields and ends in onCountdownFinished.
 */
package com.tencent.qixiongapp.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.qixiongapp.adapter.BaseOptionAdapter;

import java.util.Timer;

/**
 * A BaseTimerTextView that counts down by itself: startTimer runs a CountdownTask, which takes one
 * second off remainingMillis per tick and shows the rest. At zero the timer stops and the adapter,
 * if one is set, is asked for a full reload (onOptionSelected(-1)) on the UI thread.
 */
public class TimerTextView extends BaseTimerTextView {
    int remainingMillis;
    BaseOptionAdapter adapter;
    /** The list position of the row this view shows. */
    int item;
    private Timer timer;

    public TimerTextView(Context context) {
        super(context);
    }

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCurrTime(int seconds) {
        // Converts seconds to milliseconds. For example, 90 becomes 90000.
        remainingMillis = seconds * 1000;
        super.setCurrTime(seconds);
    }

    public void setAdapter(BaseOptionAdapter adapter) {
        this.adapter = adapter;
    }

    public void startTimer(int intervalMillis, int position) {
        // Cancelling first means a second startTimer never leaves the earlier timer still ticking.
        stopTimer();
        item = position;
        timer = new Timer();
        // The first tick comes one interval after the call and the rest follow every interval.
        // With 1000 the ticks land at 1 s, 2 s, 3 s and so on.
        timer.schedule(new CountdownTask(this), intervalMillis, intervalMillis);
    }

    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Called by CountdownTask on the timer's thread.
     */
    void onCountdownFinished() {
        stopTimer();
        // Read into a local once, so the posted Runnable uses the adapter present at the finish
        // even if setAdapter runs before the post does.
        final BaseOptionAdapter owner = adapter;
        if (owner != null) {
            // post moves the call onto the view's UI thread, because this method runs on the timer
            // thread.
            post(new Runnable() {
                @Override
                public void run() {
                    owner.onOptionSelected(-1);
                }
            });
        }
    }
}
