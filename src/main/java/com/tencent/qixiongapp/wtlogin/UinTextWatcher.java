/*
 * Decides on each edit of the account field whether the password field should show stored-login
 * fill text, by asking the login service whether it has basic info and A1 for the account.
 */
package com.tencent.qixiongapp.wtlogin;

import android.text.Editable;
import android.text.TextWatcher;

import oicq.wlogin_sdk.sharemem.WloginSimpleInfo;

class UinTextWatcher implements TextWatcher {
	final LoginActivity loginActivity;

	UinTextWatcher(LoginActivity loginActivity) {
		this.loginActivity = loginActivity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		WloginSimpleInfo info = new WloginSimpleInfo();
		String uin = s.toString().trim();
		boolean continueResult = LoginActivity.loginService
				.GetBasicUserInfo(uin, info);
		// An unknown account clears the field; a known one is checked for A1 using the numeric
		// _uin from the lookup rather than the typed text.
		if (continueResult) {
			boolean a1Result = LoginActivity.loginService.IsUserHaveA1(
					String.valueOf(info._uin), LoginActivity.appId);
			if (a1Result) {
				this.loginActivity.setPasswordFilled(true);
			} else
				this.loginActivity.setPasswordFilled(false);
		} else
			this.loginActivity.setPasswordFilled(false);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
