/*
 * Handles the reply to the fast-option query that is made for non-VIP users. It builds an option
 * view from the response, shows it in a dialog, and lets FastInfoDialogListener act on the confirm
 * and exit buttons.
 */
package com.tencent.qixiongapp.adapter;

import android.app.Dialog;
import android.view.View;

import java.util.HashMap;

import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.model.RechargeInfo;
import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.DialogBuilder;

class FastInfoCallback implements ResponseCallback {

	final TechClickListener clickListener;
	final int techId;
	
	FastInfoCallback(TechClickListener clickListener, int techId){
		this.clickListener = clickListener;
		this.techId = techId;
	}	

	@Override
	public void onResult(int responseCode, HashMap data) {
		
		AppLog.info(TechAdapter.TAG+" aGetFastInfo ", responseCode+", "+data);
		
		//设置加载完成后隐藏加载提示框
		clickListener.techAdapter.hideLoading();
		
		// The option view comes from the response. Confirm submits the chosen option; exit
		// only closes the dialog.
		RechargeInfo info = new RechargeInfo(data);
		// The view and dialog are made before the listener because the listener reads the radio
		// buttons from that view and closes that dialog. The dialog is shown whatever the response
		// code.
		View view = clickListener.techAdapter.buildOptionView(info);
    	DialogBuilder builder = new DialogBuilder().create(clickListener.techAdapter.context);
    	Dialog dialog = builder.getDialog();		
		FastInfoDialogListener al = new FastInfoDialogListener(this, view, dialog);
		
		builder
		.setContentView(view)
		.setLeftButton(R.id.confirm, al)
		.setRightButton(R.id.exit, al)
		.show();
	}

}
