/*
 * One countdown tick for AllianceIndexActivity. It reaches the activity through the owning timer
 * task and shows, then decrements, guildInfo.leftTime.
 */
package com.tencent.qixiongapp;

class AllianceIndexCountdownRunnable implements Runnable {
    final AllianceIndexTimerTask owner;

    AllianceIndexCountdownRunnable(AllianceIndexTimerTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Formats the remaining seconds. For example, 3725 shows as 1小时2分5秒.
        long leftSeconds = Long.valueOf(owner.activity.guildInfo.leftTime);
        if (leftSeconds > 0) {
            long leftS = leftSeconds % 60;
            long leftH = leftSeconds / 60 / 60;
            long leftM = leftSeconds % 3600 / 60;
            owner.activity.countdownText.setText(leftH + "小时" + leftM + "分" + leftS + "秒");
            owner.activity.guildInfo.decrementLeftTime();
        } else {
            // At zero the timer stops first, so no later tick can run during the reload that
            // fetches the new trade state.
            owner.activity.stopTimer();
            owner.activity.countdownText.setText("无");
            owner.activity.refreshData();
        }
    }
}
