/*
 * Routes the random event screen's buttons. The two close buttons end the screen with RESULT_OK.
 * btn_lucky shows loading, then sends changeLuck while count is above zero, or getCastleRes once
 * count has reached zero.
 */
package com.tencent.qixiongapp;

import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;

import com.tencent.qixiongapp.network.GameRequests;

class RandomEventClickListener implements OnClickListener {
	final RandomEventActivity activity;

	RandomEventClickListener(RandomEventActivity a) {
		activity = a;
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button1:
		case R.id.button_right: {
			activity.setResult(Activity.RESULT_OK);
			activity.finish();
			break;
		}
		case R.id.btn_lucky: {
			if (activity.count > 0) {
				activity.showLoading();
				GameRequests.changeLuck(activity, new ChangeLuckCallback(this));
			} else {
				activity.showLoading();
				GameRequests.getCastleRes(activity, new GetCastleResCallback(
						this));
			}
			break;
		}

		default:
			break;
		}
	}
}
