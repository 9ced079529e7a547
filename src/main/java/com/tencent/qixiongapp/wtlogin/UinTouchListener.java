/*
 * Touch handler for the account field that always returns false, so touches pass through to the
 * field's default handling.
 */
package com.tencent.qixiongapp.wtlogin;

import android.view.MotionEvent;
import android.view.View;

class UinTouchListener implements View.OnTouchListener {
	final LoginActivity loginActivity;

	UinTouchListener(LoginActivity loginActivity) {
		this.loginActivity = loginActivity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}
}
