/*
 * Logs in when any row of the server list is tapped; the row and its id are ignored, so
 * loginSelected uses the server the activity already holds.
 */
package com.tencent.qixiongapp;

import android.view.View;
import android.widget.AdapterView;

class ServerItemClickListener implements AdapterView.OnItemClickListener {
	final SelectServerActivity activity;
	ServerItemClickListener(SelectServerActivity ac) {
		activity = ac;
	}
	@Override
	public void onItemClick(AdapterView adapter, View item, int which, long id) {
		activity.loginSelected();
	}
}
