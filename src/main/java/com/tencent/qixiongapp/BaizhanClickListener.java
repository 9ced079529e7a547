/*
 * Each click opens BaizhanActivity from the adapter's activity, then calls showMessage with
 * "module_baizhan" on that same activity after the start request.
 */
package com.tencent.qixiongapp;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class BaizhanClickListener implements OnClickListener {
	final PvpPveAdapter adapter;

	BaizhanClickListener(PvpPveAdapter a) {
		adapter = a;
	}

	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(adapter.activity, BaizhanActivity.class);
		adapter.activity.startActivity(intent);

		adapter.activity.showMessage("module_baizhan");
	}
}
