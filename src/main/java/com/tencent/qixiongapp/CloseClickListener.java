package com.tencent.qixiongapp;

import android.view.View;
import android.view.View.OnClickListener;

class CloseClickListener implements OnClickListener {
	final PowerInfoActivity activity;

	CloseClickListener(PowerInfoActivity a) {
		activity = a;
	}

	/**
	 * The top bar and its text both close the screen; other ids are ignored.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.top_bar:
		case R.id.top_bar_text: {
			activity.finish();
			break;
		}

		default:
			break;
		}
	}

}
