/*
 * Routes clicks on the target-selection screen. The back buttons finish it, and btnSelect opens
 * SelectGeneralActivity for a result with request code 110. A challenge button sends a fight for
 * the userId in its tag.
 */
package com.tencent.qixiongapp;

import android.content.Intent;
import android.view.View;

import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.util.ToastUtil;

class SelectTargetClickListener implements View.OnClickListener {
	SelectTargetClickListener(SelectTargetActivity activity) {
		this.activity = activity;
	}

	public void onClick(final View v) {
		switch (v.getId()) {
		case R.id.button1:
		case R.id.button_right:
			activity.finish();
			break;
		case R.id.btnSelect:
			Intent intent = new Intent();
			intent.setClass(activity, SelectGeneralActivity.class);
			activity.startActivityForResult(intent, 110);
			break;
		case R.id.btnChallenge:
			// The tag is the boxed userId that FightTargetAdapter set when it bound the row.
			int uid = (Integer) v.getTag();
			// A fight is sent for any uid except the one FightTargetAdapter stored as
			// selectedTarget; that one gets a toast instead.
			if (activity.selectedTarget == -1 || activity.selectedTarget != uid) {
				activity.showLoading();
				GameRequests.fight(activity, uid, new AttackResultCallback(this));
			} else {
				ToastUtil.showToast(activity, "不能挑战自己哦！");
			}
			break;
		}
	}

	final SelectTargetActivity activity;
}
