/*
 * Sends the three server-screen buttons to the activity: the area and server buttons open their
 * choice dialogs, and the login button logs in with the current choice.
 */
package com.tencent.qixiongapp;

import android.view.View;

class ServerButtonClickListener implements View.OnClickListener {
	final SelectServerActivity activity;
	ServerButtonClickListener(SelectServerActivity ac) {
		activity = ac;
	}
	@Override
	public void onClick(View v) {
    	switch(v.getId()) {
    	case R.id.server_button_area:
    		activity.showAreaDialog();
    		break;
    	case R.id.server_button_server:
    		activity.showServerDialog();
    		break;
    	case R.id.server_login_button:
    		activity.loginSelected();
    		break;
    	}
    }

}
