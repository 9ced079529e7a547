/*
 * Closes the given AlertDialog when the view this listener is attached to is clicked, and leaves
 * the challenge screen as it is.
 */
package com.tencent.qixiongapp;

import android.app.AlertDialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {

	final ChallengeActivity activity;
	final AlertDialog dialog;
	
	DismissClickListener(ChallengeActivity activity, AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}
	
}
