/*
 * Click listener for the event entry in PvpPveAdapter. It uses the adapter's activity as the
 * launch context.
 */
package com.tencent.qixiongapp;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class EventClickListener implements OnClickListener {
	final PvpPveAdapter adapter;

	EventClickListener(PvpPveAdapter a) {
		adapter = a;
	}

	/**
	 * Starts EventRegistrationActivity, the event list whose row button opens RelicsFightActivity.
	 */
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(adapter.activity, EventRegistrationActivity.class);
		adapter.activity.startActivity(intent);
	}
}
