/*
 * Performs one countdown step on the UI thread. While selectedIndex is above zero, it subtracts
 * one and shows the new formatted value, so the count stops at 0 rather than going negative.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.util.TimeUtil;

class RefreshCountdownTick implements Runnable {
	final RefreshCountdownTask task;
	
	RefreshCountdownTick(RefreshCountdownTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		if (task.activity.selectedIndex > 0) {
			task.activity.selectedIndex -= 1;
			task.activity.statusView.setText("距离下次刷新时间："
					+ TimeUtil.formatSeconds(task.activity.selectedIndex));
		}
	}
	
}
