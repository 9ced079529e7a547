/*
 * Click handler that finishes BarracksActivity, which ends the barracks screen.
 */
package com.tencent.qixiongapp;

import android.view.View;

class BarracksCloseListener implements View.OnClickListener {
	final BarracksActivity activity;

	BarracksCloseListener(BarracksActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// 关闭当前界面
		activity.finish();
	}
}
