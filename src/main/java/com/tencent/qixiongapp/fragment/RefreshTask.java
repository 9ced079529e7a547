/*
 * A timer task that, on each tick, posts a RefreshRunnable to the fragment's activity so the
 * countdown update runs on the UI thread.
 */
package com.tencent.qixiongapp.fragment;

import java.util.TimerTask;

/**
 * Countdown task
 * 
 *
 */
class RefreshTask extends TimerTask {
    final BuildingListFragment fragment;
    RefreshTask(BuildingListFragment castlesFragment) {
        fragment = castlesFragment;
    }

	@Override
	public void run() {
		fragment.getActivity().runOnUiThread(new RefreshRunnable(this));
	}
}
