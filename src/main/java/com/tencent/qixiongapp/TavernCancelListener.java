/*
 * Negative button of the tavern refresh dialog; it only cancels the dialog, so no request is sent.
 */
package com.tencent.qixiongapp;

import android.content.DialogInterface;

class TavernCancelListener implements DialogInterface.OnClickListener {
	TavernCancelListener(TavernClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}

	final TavernClickListener owner;
}
