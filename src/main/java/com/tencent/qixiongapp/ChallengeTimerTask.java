/*
 * Runs on the Timer's own thread and only posts a ChallengeTimerTick to the UI thread, where views
 * may be changed.
 */
package com.tencent.qixiongapp;

import java.util.TimerTask;

class ChallengeTimerTask extends TimerTask {

	final ChallengeActivity activity;
	
	ChallengeTimerTask(ChallengeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		activity.runOnUiThread(new ChallengeTimerTick(this));
	}
	
}
