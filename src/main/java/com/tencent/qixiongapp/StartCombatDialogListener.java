/*
 * Handles the two buttons of the level-count dialog. Confirm turns the reset checkbox into a send
 * code: "1" when checked and "2" when not. It then checks numInput and the activity's
 * levelInputValid flag before it sends startCombatAuto and closes the dialog. On bad input the
 * dialog stays open with a toast.
 */
package com.tencent.qixiongapp;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;

import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.util.ToastUtil;

class StartCombatDialogListener implements View.OnClickListener {
	final CrossLevelClickListener parent;
	final View dialogView;
	final Dialog dialog;

	StartCombatDialogListener(CrossLevelClickListener parent, View dialogView,
			Dialog dialog) {
		this.parent = parent;
		this.dialogView = dialogView;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.txtbtn_n_CancelTask:
			dialog.cancel();
			break;
		case R.id.txtbtn_n_AddTask: {
			CheckBox chk = (CheckBox) dialogView.findViewById(R.id.chkbox_n_resetlevel);
			boolean resetLevel = chk.isChecked();
			String sendCode = "2";
			if (resetLevel) {
				sendCode = "1";
			}
			// Checks for empty input first; after its toast, control falls through to the default
			// case and the dialog stays open.
			if (parent.activity.numInput.getText().toString().length() == 0) {
				ToastUtil.showToast(parent.activity, "关卡数不能为空");
			} else if (parent.activity.levelInputValid) {
				GameRequests.startCombatAuto(parent.activity, sendCode,
						parent.activity.numInput.getText().toString(),
						new StartCombatAutoCallback(this));
				// The dialog closes only after the request has been sent.
				dialog.cancel();break;
			} else {
				ToastUtil.showToast(parent.activity, "请输入正确的关卡数");break;
			}
		} 
		default:break;	
		}
	}

}
