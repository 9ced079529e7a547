/*
 * Runs one countdown tick on the UI thread. Each positive entry in the fragment's countdowns drops
 * by one and is passed to the adapter by building id, each entry at zero passes -1, and the list
 * redraws once after the loop.
 */
package com.tencent.qixiongapp.fragment;

import java.util.Map;

class RefreshRunnable implements Runnable {
    final RefreshTask task;
    RefreshRunnable(RefreshTask refreshTask) {
        task = refreshTask;
    }

    @Override
    public void run() {
        for (Object object : task.fragment.countdowns.entrySet()) {
            Map.Entry entry = (Map.Entry) object;
            int castleId = (Integer) entry.getKey();
            int timeLeft = (Integer) entry.getValue();
            if (timeLeft > 0) {
                --timeLeft;
                entry.setValue(timeLeft);
                task.fragment.adapter.onOptionSelected(castleId);
            } else {
                //Time is up
                task.fragment.adapter.onOptionSelected(-1);
            }
        }
        task.fragment.adapter.notifyDataSetChanged();
    }
}
