/*
 * Runs one countdown tick on the UI thread for the building management screen, treating
 * selectedIndex as the remaining seconds.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.util.TimeUtil;

class CountdownRunnable implements Runnable {
    final RefreshTimerTask task;

    CountdownRunnable(RefreshTimerTask task)
    {
        this.task = task;
    }

    @Override
    public void run()
    {
        // A value of 3 becomes 2 and formatSeconds(2) is shown; at 0 the timer is stopped and the
        // data reloaded.
        if (task.activity.selectedIndex > 0)
        {
            task.activity.selectedIndex -= 1;
            String str = TimeUtil.formatSeconds(task.activity.selectedIndex);
            task.activity.descriptionText.setText(str);
            return;
        }
        task.activity.stopRefresh();
        task.activity.reloadData();
    }
}
