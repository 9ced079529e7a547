package com.tencent.qixiongapp;

import android.view.View;
import android.view.View.OnClickListener;

class CloseClickListener implements OnClickListener {
	final PowerInfoActivity activity;

	CloseClickListener(PowerInfoActivity a) {
		activity = a;
	}

	/**
	 * Both header buttons close the screen; other ids are ignored.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_close:
		case R.id.btn_refresh: {
			activity.finish();
			break;
		}

		default:
			break;
		}
	}

}
