/*
 * Handles the two buttons of the reset confirmation dialog that TechClickListener opens. The left
 * button sends a cancel request, whose reply goes to CancelTechCallback, and both buttons close
 * the dialog.
 */
package com.tencent.qixiongapp.adapter;

import android.app.Dialog;
import android.view.View;

import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.network.GameRequests;

class CancelDialogListener implements View.OnClickListener {
	
	final TechClickListener clickListener;
	final Dialog dialog;
	
	CancelDialogListener(TechClickListener clickListener, Dialog dialog){
		this.clickListener = clickListener;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
	    case R.id.dialog_left:
	    	// Paired with the hideLoading calls in CancelTechCallback.
	    	clickListener.techAdapter.requestData();
	    	GameRequests.cancelUserTech(clickListener.techAdapter.context, new CancelTechCallback(this));
	    	dialog.cancel();
	    	break;
		case R.id.dialog_right:
	
			dialog.cancel();
	        break;
	
		default:
	        break;
	}
	}

}
