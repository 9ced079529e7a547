/*
 * Performs one step of the hall countdown on the UI thread. While hallInfo.time is positive, it
 * decrements the time and redraws levelText as the status prefix plus the formatted time. Once the
 * time is zero, it stops the refresh timer and loads the data again.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.util.TimeUtil;

class CountdownTick implements Runnable {
final HallRefreshTask task;

CountdownTick( HallRefreshTask task ) {
	this.task = task; }

@Override
public void run() {
	if ( task.activity.hallInfo.time > 0 ) {
		task.activity.hallInfo.time--;
		task.activity.levelText.setText( task.activity.hallInfo.timeStatus + TimeUtil.formatSeconds( task.activity.hallInfo.time ) );
		return;
	}

	// countdown finished: stop the timer and reload
	task.activity.stopRefresh();
	task.activity.loadData();
} }
