/*
 * Logs in to the server whose id and URL are stored as tags on the tapped view, under key_serverid
 * as an Integer and key_serverurl as a String.
 */
package com.tencent.qixiongapp;

import android.view.View;

class ServerTagClickListener implements  View.OnClickListener {
	final SelectServerActivity activity;
	ServerTagClickListener(SelectServerActivity ac) {
		activity = ac;
	}
	@Override
	public void onClick(View view) {
		activity.loginServerId = (Integer)view.getTag( R.id.key_serverid );
    	activity.loginServerUrl = (String)view.getTag( R.id.key_serverurl );
    	activity.loginSelected();
	}
}
