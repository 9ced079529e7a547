/*
 * Runs on the UI thread once per timer tick and lowers the selected mission's remaining time by
 * one second.
 */
package com.tencent.qixiongapp.fragment;

import com.tencent.qixiongapp.model.DailyMission;

class CountdownTick implements Runnable {

    final CountdownTask task;

    CountdownTick (CountdownTask tk) {
        task = tk;
    }

    // Decrements the selected mission's remaining time, stopping the timer once it reaches zero
    @Override
    public void run() {
        if (task.fragment.selectedPosition == -1) {
            return;
        }
        int time = 0;
        // If selectedPosition is past the end of items, time stays 0 and the timer is stopped.
        if (task.fragment.items != null && task.fragment.items.size() > task.fragment.selectedPosition) {
            time = ((DailyMission) task.fragment.items.get(task.fragment.selectedPosition)).time;
        }
        // For example, time 3 becomes 2 and the price label and list refresh; at 0 the timer is
        // cancelled instead.
        if (time > 0) {
            time--;
            ((DailyMission) task.fragment.items.get(task.fragment.selectedPosition)).time = time;
            task.fragment.updateRoundPrice(task.fragment.selectedPosition);
            task.fragment.itemAdapter.notifyDataSetChanged();
        } else {
            task.fragment.stopCountdown();
        }
    }
}
