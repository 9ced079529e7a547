/*
 * Confirms the record picked in the PVE list. With no targetPower it only shows a toast; otherwise
 * it returns targetPower under the "resultdata" extra with RESULT_OK and closes the screen.
 */
package com.tencent.qixiongapp;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.tencent.qixiongapp.util.ToastUtil;

class SelectConfirmListener implements OnClickListener {
	final PowerInfoActivity activity;

	SelectConfirmListener(PowerInfoActivity a) {
		activity = a;
	}

	@Override
	public void onClick(View arg0) {
		if (activity.targetPower == null) {
			ToastUtil.showToast(activity, "选择失败");
		} else {
			Intent returnIntent = new Intent();
			returnIntent.putExtra("resultdata", activity.targetPower);
			activity.setResult(Activity.RESULT_OK, returnIntent);
			activity.finish();
		}
	}
}
