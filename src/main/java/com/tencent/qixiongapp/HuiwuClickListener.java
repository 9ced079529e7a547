/*
 * Routes button clicks on HuiwuActivity by view id. Back and close finish the activity, and the
 * reward button starts the award claim whose callback chain refreshes the screen. The exit and
 * join buttons open selection screens with request codes 1 and 2.
 */
package com.tencent.qixiongapp;

import android.content.Intent;
import android.view.View;

import com.tencent.qixiongapp.network.GameRequests;

class HuiwuClickListener implements View.OnClickListener {

	final HuiwuActivity activity;
	HuiwuClickListener(HuiwuActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.toptitle_back_button:
		case R.id.toptitle_close_button:
			activity.finish();
			break;
		case R.id.huiwu_reward_button:
			GameRequests.addAward(activity, new HuiwuAddAwardCallback(this));
			break;
		case R.id.huiwu_exit_button:
			Intent intent1 = new Intent();
			intent1.setClass(activity, SelectJingXiangActivity.class);
			activity.startActivityForResult(intent1, 1);
			break;
		case R.id.huiwu_join_button:
			// Join needs info from the enter callback, because curRanking is passed on to
			// SelectTargetActivity. Until that reply arrives, the click does nothing.
			if (activity.info != null) {
				Intent intent = new Intent();
				intent.setClass(activity, SelectTargetActivity.class);
				intent.putExtra("curRanking", activity.info.curRanking);
				activity.startActivityForResult(intent, 2);
			}
			break;
		// Clicks on unlisted ids are ignored.
		default:
			break;
		}
	}

}
