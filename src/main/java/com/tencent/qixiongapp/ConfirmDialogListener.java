/*
 * Handles the yes and no buttons of the exit-confirmation dialog that CrossLevelClickListener
 * opens for cancel. Yes sends the stop request, and no closes the dialog.
 */
package com.tencent.qixiongapp;

import android.app.Dialog;
import android.view.View;

import com.tencent.qixiongapp.network.GameRequests;

class ConfirmDialogListener implements View.OnClickListener {
	final CrossLevelClickListener parent;
	final Dialog dialog;
	ConfirmDialogListener(CrossLevelClickListener parent, Dialog dialog) {
		this.parent = parent;
		this.dialog = dialog;
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.txtbtn_yes:
			// The dialog stays open here; ExitToLevelCallback cancels it after the response
			// arrives.
			GameRequests.stopHeroBabel(parent.activity,
					new ExitToLevelCallback(this));
			break;

		case R.id.txtbtn_no:
			dialog.cancel();
			break;

		default:
			break;
		}
	}
}
