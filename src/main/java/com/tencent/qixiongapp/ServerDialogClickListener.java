/*
 * Handles a pick in the area dialog. It stores the index and shows the area's name from serverList
 * on areaButton. It then takes the area at the same index from the database list to set
 * loginAreaId and calls selectArea.
 */
package com.tencent.qixiongapp;

import android.content.DialogInterface;

import com.tencent.qixiongapp.model.ServerArea;

class ServerDialogClickListener implements DialogInterface.OnClickListener {
	final SelectServerActivity activity;
	ServerDialogClickListener(SelectServerActivity ac) {
		activity = ac;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.areaWhich = which;
        activity.areaButton.setText(activity.serverList.get(which).areaName);
        //update area
        try {
	        // The name and the id come from two different lists, so both must hold areas in the
	        // same order. An index past the end of the database list is caught, and loginAreaId
	        // keeps its old value.
	        ServerArea info = (ServerArea) BaseApplication.getInstance().getDbHelper().getAreas().get(which);
	        activity.loginAreaId = info.areaId;
        
	        activity.selectArea(activity.loginAreaId);
        } catch(IndexOutOfBoundsException e) {
        	e.printStackTrace();
        }
	}
}
