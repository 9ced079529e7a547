/*
 * Runs on the UI thread and shows the whole seconds left, for example 65,500 ms → 65, through
 * TimeUtil.formatSeconds. If the view has an adapter, it re-selects the view's item and notifies
 * the adapter so the list redraws.
 */
package com.tencent.qixiongapp.ui;

import com.tencent.qixiongapp.util.TimeUtil;

// Update the countdown text
class CountdownTextUpdater implements Runnable {
    
    final CountdownTask task;

    CountdownTextUpdater(CountdownTask countdownTask) {
        task = countdownTask;
    }

    @Override
    public void run() {
        task.timerView.setText(TimeUtil.formatSeconds(task.timerView.remainingMillis / 1000));

        if (task.timerView.adapter != null) { 
            task.timerView.adapter.onOptionSelected(task.timerView.item); 
            task.timerView.adapter.notifyDataSetChanged(); 
        }
    }
}
