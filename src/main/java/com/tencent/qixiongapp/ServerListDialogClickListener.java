/*
 * Handles a pick in the server dialog. It stores the index and shows the server's name from the
 * list the dialog was built with. It then reads the servers of loginAreaId from the database and
 * takes the id and URL found at that same index.
 */
package com.tencent.qixiongapp;

import android.content.DialogInterface;

import com.tencent.qixiongapp.model.ServerInfo;

import java.util.List;

class ServerListDialogClickListener implements DialogInterface.OnClickListener {
	final SelectServerActivity activity;
	final List items;
	ServerListDialogClickListener(SelectServerActivity act, List ls) {
		activity = act;
		items = ls;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		try {
			activity. serverWhich  = which;
		   	activity.serverButton.setText(((ServerInfo) ( items.get(which) )).serverName);
		   	List<ServerInfo> servers = BaseApplication.getInstance().getDbHelper().getServersInArea(activity.loginAreaId);
		   	// Both lists must hold the servers in the same order for the name shown to match the
		   	// server logged into. An index past the end of the database list is caught, and the
		   	// previous id and URL stay in place.
		   	activity.loginServerId = servers.get(activity.serverWhich).serverId;
    		activity.loginServerUrl = servers.get(activity.serverWhich).serverUrl;
		} catch(IndexOutOfBoundsException e) {
			e.printStackTrace();
		}
	}
}
