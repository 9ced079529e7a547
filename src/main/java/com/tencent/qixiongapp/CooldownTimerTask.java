/*
 * Bridges a timer tick to the UI thread. Each run posts a new CooldownUpdateRunnable onto
 * DeclareWarNoticeActivity's main thread, because the cooldown label may only be changed there.
 */
package com.tencent.qixiongapp;

import java.util.TimerTask;

class CooldownTimerTask extends TimerTask {

    final DeclareWarNoticeActivity activity;

    CooldownTimerTask(DeclareWarNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new CooldownUpdateRunnable(this));
    }
}
