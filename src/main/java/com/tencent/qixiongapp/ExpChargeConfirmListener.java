/*
 * Handles the positive button of the +50% experience dialog. It shows loading, then sends the
 * charge request; AddExpCallback handles the reply and closes the loading dialog.
 */
package com.tencent.qixiongapp;

import android.content.DialogInterface;

import com.tencent.qixiongapp.network.GameRequests;

class ExpChargeConfirmListener implements DialogInterface.OnClickListener {

	final ChallengeClickListener parent;
	
	ExpChargeConfirmListener(ChallengeClickListener parent) {
		this.parent = parent;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		parent.activity.showLoading();
		GameRequests.addExpForChargeVip(parent.activity, new AddExpCallback(this));				
	}

}
