/*
 * Click listener for the huiwu entry in PvpPveAdapter. It uses the adapter's activity as the
 * launch context.
 */
package com.tencent.qixiongapp;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class HuiwuEntryClickListener implements OnClickListener {
	/**
	 * Gives access to the activity that starts HuiwuActivity and receives the message key.
	 */
	final PvpPveAdapter adapter;

	HuiwuEntryClickListener(PvpPveAdapter a) {
		adapter = a;
	}

	/**
	 * Starts HuiwuActivity, then passes the "module_huiwu" key to showMessage.
	 */
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(adapter.activity, HuiwuActivity.class);
		adapter.activity.startActivity(intent);

		adapter.activity.showMessage("module_huiwu");
	}
}
