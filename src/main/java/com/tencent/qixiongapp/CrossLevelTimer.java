package com.tencent.qixiongapp;

import android.os.CountDownTimer;

/**
 * Work happens on every tick; onFinish does nothing.
 */
class CrossLevelTimer extends CountDownTimer {

	CrossLevelTimer(CrossLevelActivity activity, long millisInFuture,
			long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.activity = activity;
	}

	@Override
	public void onFinish() {
	}

	@Override
	public void onTick(long arg0) {
		// refresh the hero state and show the result when the countdown hits 2
		if (activity.countdownSeconds == 2) {
			activity.showResult = true;
			activity.loadData();
		}

		// when timer is valid, show it.
		activity.updateTimerVisibility();

		activity.updateButtons();
	}

	final CrossLevelActivity activity;

}
