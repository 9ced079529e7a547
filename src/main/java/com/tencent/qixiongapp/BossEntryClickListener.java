/*
 * Click listener for the boss entry in PvpPveAdapter. It uses the adapter's activity as the launch
 * context.
 */
package com.tencent.qixiongapp;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class BossEntryClickListener implements OnClickListener {
	/**
	 * Gives access to the activity that both starts the screen and shows the message.
	 */
	final PvpPveAdapter adapter;

	BossEntryClickListener(PvpPveAdapter a) {
		adapter = a;
	}

	/**
	 * Starts BossActivity, then passes the "module_boss" key to showMessage.
	 */
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(adapter.activity, BossActivity.class);
		adapter.activity.startActivity(intent);
		
		adapter.activity.showMessage("module_boss");
	}
}
