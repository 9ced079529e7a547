/*
 * Performs one tick of a millisecond countdown held in the activity's selectedIndex, reached
 * through HuiwuRefreshTimerTask. The remaining whole seconds are shown in timeText when that view
 * exists.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.util.TimeUtil;

class TimerTickRunnable implements Runnable {
    final HuiwuRefreshTimerTask task;

    TimerTickRunnable(HuiwuRefreshTimerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // count down one second (in milliseconds) per tick
        if (task.activity.selectedIndex > 1000) {
            // For example, 3500 becomes 2500 and shows 2 seconds. Once the value is 1000 or less,
            // a tick changes nothing.
            task.activity.selectedIndex = task.activity.selectedIndex - 1000;

            if (task.activity.timeText != null) {
                task.activity.timeText.setText(TimeUtil.formatChinese(task.activity.selectedIndex / 1000));
            }
        }
    }
}
