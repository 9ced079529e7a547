/*
 * Both the close button and the refresh button end the screen with RESULT_OK, so the caller gets
 * the same result either way; other ids are ignored.
 */
package com.tencent.qixiongapp;

import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;

class PvpCloseClickListener implements OnClickListener {
	final PvpPveActivity activity;

	PvpCloseClickListener(PvpPveActivity a) {
		activity = a;
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_close:
		case R.id.btn_refresh: {
			activity.setResult(Activity.RESULT_OK);
			activity.finish();
			break;
		}

		default:
			break;
		}
	}

}
