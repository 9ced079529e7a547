/*
 * Counts the activity's cooldown down by one on each run and shows what remains in levelText. It
 * does nothing when eventInfo is null or the count is already zero, so extra ticks after the
 * cooldown ends leave the label alone.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.util.TimeUtil;

class CooldownUpdateRunnable implements Runnable {

    final CooldownTimerTask task;

    CooldownUpdateRunnable(CooldownTimerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (task.activity.eventInfo != null && task.activity.eventInfo.coolDownSeconds > 0) {
            // Example: coolDownSeconds 3 becomes 2, and the label shows 2 as formatted by TimeUtil
            // inside "(冷却…)".
            task.activity.eventInfo.coolDownSeconds--;
            task.activity.levelText.setText(
                    "(冷却" + TimeUtil.formatSeconds(task.activity.eventInfo.coolDownSeconds) + ")");
        }
    }
}
