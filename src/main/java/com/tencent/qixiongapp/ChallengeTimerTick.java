/*
 * Performs one countdown step on the UI thread for the challenge screen.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.util.TimeUtil;

class ChallengeTimerTick implements Runnable {
	
	final ChallengeTimerTask task;

	ChallengeTimerTick(ChallengeTimerTask task) {
		this.task = task;
	}
	
	@Override
	public void run() {
		// With no current challenge, or with the count at zero or below, the timers stop and the
		// screen reloads. Otherwise one second is taken off and the new value is shown; for
		// example, 61 becomes 60.
		if (task.activity.currentChallenge == null || task.activity.currentChallenge.combatFinishSeconds <= 0) {
			task.activity.stopTimers();
			task.activity.loadData();
		} else {
			task.activity.currentChallenge.combatFinishSeconds--;			
			task.activity.heroNameText.setText("剩余时间：" + TimeUtil.formatChinese(task.activity.currentChallenge.combatFinishSeconds));
		}
	}

}
