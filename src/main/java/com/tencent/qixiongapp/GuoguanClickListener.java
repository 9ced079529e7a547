/*
 * Each click sends a getHeroBabelState request, and GuoguanCallback keeps this listener so it can
 * reach the adapter's activity.
 */
package com.tencent.qixiongapp;

import android.view.View;
import android.view.View.OnClickListener;

import com.tencent.qixiongapp.network.GameRequests;

class GuoguanClickListener implements OnClickListener {
	final PvpPveAdapter adapter;

	GuoguanClickListener(PvpPveAdapter a) {
		adapter = a;
	}

	@Override
	public void onClick(View arg0) {
		GameRequests.getHeroBabelState(this, new GuoguanCallback(this));
	}
}
