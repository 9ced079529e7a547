/*
 * Keeps the two test-server check boxes mutually exclusive.
 */
package com.tencent.qixiongapp.wtlogin;

import android.widget.CompoundButton;

class LoginCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
	final LoginActivity loginActivity;

	LoginCheckedChangeListener(LoginActivity loginActivity) {
		this.loginActivity = loginActivity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Only checking acts; unchecking changes nothing, so both boxes may end up unchecked.
		if (isChecked) {
			if (buttonView == this.loginActivity.testServerTwoBox) {
				this.loginActivity.testServerOneBox.setChecked(false);
			} else
				this.loginActivity.testServerTwoBox.setChecked(false);
		}
	}
}
