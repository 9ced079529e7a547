/*
 * On each tick, posts a PracticeTickRunnable to the activity's UI thread, because the tick updates
 * views.
 */
package com.tencent.qixiongapp.fragment;

import java.util.TimerTask;

class PracticeRefreshTask extends TimerTask {
	LingWuFragment fragment;
	public PracticeRefreshTask(LingWuFragment fragment) {
		super();
		this.fragment=fragment;
	}
	@Override
	public void run() {
		fragment.getActivity().runOnUiThread(new PracticeTickRunnable(this));// 更新UI界面
	}
}
