/*
 * Runs one countdown tick on the UI thread: while seconds remain it takes one off, shows the
 * formatted time and keeps the claim button disabled; at zero it stops the countdown and hides the
 * reward section.
 */
package com.tencent.qixiongapp;

import android.view.View;

import com.tencent.qixiongapp.util.TimeUtil;

/**
 * 倒计时类
 */
class GiftCountdownRunnable implements Runnable {

    final GiftTimerTask task;

    GiftCountdownRunnable(GiftTimerTask timerTask) {
        task = timerTask;
    }

    @Override
    public void run() {
        if (task.activity.remainingSeconds > 0) {
            // E.g. remainingSeconds 3 becomes 2 and the text shows formatSeconds(2); this step
            // never takes the value below 0.
            task.activity.remainingSeconds--;
            task.activity.rewardDetailView.setText("时间：" + TimeUtil.formatSeconds(task.activity.remainingSeconds));
            task.activity.claimButton.setEnabled(false);
            task.activity.claimButton.setTextColor(task.activity.getResources().getColor(R.color.new_black_color));
        } else {
            task.activity.stopCountdown();
            task.activity.rewardLayout.setVisibility(View.GONE);
            task.activity.rewardDetailView.setVisibility(View.GONE);
            task.activity.rewardDivider.setVisibility(View.GONE);
        }
    }
}
