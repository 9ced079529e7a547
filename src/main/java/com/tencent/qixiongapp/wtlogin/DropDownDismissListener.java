/*
 * When the account drop-down closes, moves the cursor in the account field to the end of its text.
 */
package com.tencent.qixiongapp.wtlogin;

import android.widget.PopupWindow;

class DropDownDismissListener implements PopupWindow.OnDismissListener {
	final LoginActivity loginActivity;

	DropDownDismissListener(LoginActivity loginActivity) {
		this.loginActivity = loginActivity;
	}

	@Override
	public void onDismiss() {
		// Selection at getText().length() puts the cursor after the last character, so further
		// typing appends.
		this.loginActivity.uinEdit.setSelection(this.loginActivity.uinEdit
				.getText().length());
	}
}
