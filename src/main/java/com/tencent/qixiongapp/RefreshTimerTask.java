/*
 * Each timer firing posts a CountdownRunnable to the UI thread, because a TimerTask runs on the
 * Timer's own thread and views may only be changed on the UI thread.
 */
package com.tencent.qixiongapp;

import java.util.TimerTask;

// 该task每次触发时在UI线程中执行一次倒计时
class RefreshTimerTask extends TimerTask {
    final BuildingManagementActivity activity;

    RefreshTimerTask(BuildingManagementActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        this.activity.runOnUiThread(new CountdownRunnable(this));
    }
}
