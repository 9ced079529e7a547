/*
 * Timer task that runs on the timer thread; each time it fires, it posts a RefreshCountdownTick to
 * the UI thread, because the tick updates a view.
 */
package com.tencent.qixiongapp;

import java.util.TimerTask;

class RefreshCountdownTask extends TimerTask {
	final TavernActivity activity;
	
	RefreshCountdownTask(TavernActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.runOnUiThread(new RefreshCountdownTick(this));
	}
	
}
