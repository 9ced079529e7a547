/*
 * Uses the item selected in the challenge screen's grid when the dialog button is clicked. It
 * sends the item id as a string to useItemCard, and ChallengeUseItemCallback handles the reply.
 */
package com.tencent.qixiongapp;

import android.app.AlertDialog;
import android.view.View;

import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

class UseItemClickListener implements View.OnClickListener {

	final ChallengeActivity activity;
	final AlertDialog dialog;
	
	UseItemClickListener(ChallengeActivity activity, AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View view) {
		int treasuryId = activity.getSelectedId();
		
		AppLog.info("ChallengeActivity", " grid selected treasuryId = " + treasuryId);
		
		// A value of -1 means nothing is selected. In that case the dialog stays open and a toast
		// asks the user to pick an item.
		if (treasuryId == -1) {
			ToastUtil.showToast(activity, "请选择道具");
		} else {
			dialog.dismiss();
			
			activity.showLoading();
			GameRequests.useItemCard(activity, treasuryId+"", new ChallengeUseItemCallback(this));		
		}		
	}

}
