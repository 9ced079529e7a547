/*
 * Serves as the negative-button listener of the stage-choice dialog; its onClick does nothing, so
 * the dialog's own dismissal is the only effect.
 */
package com.tencent.qixiongapp.fragment;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
	final HonorClickListener owner;

	CancelClickListener(HonorClickListener h) {
		owner = h;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
