/*
 * The password call and the ticket-only call both end in onResult, so LoginActivity gets the same
 * handling whichever one it started. Only success closes the loading dialog here. The other
 * branches leave the dialog to the activity's own callbacks.
 */
package com.tencent.qixiongapp.wtlogin;

import com.tencent.qixiongapp.BaseActivity;

import oicq.wlogin_sdk.request.WUserSigInfo;
import oicq.wlogin_sdk.request.WtloginHelper;
import oicq.wlogin_sdk.request.WtloginListener;
import oicq.wlogin_sdk.tools.ErrMsg;

/**
 * Turns the answers of LoginActivity's sign-in calls into its callbacks; a signed-in account goes
 * on to server selection.
 */
class LoginResultListener extends WtloginListener {
	final LoginActivity activity;

	LoginResultListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void OnGetStWithPasswd(String account, WUserSigInfo userSigInfo, int ret, ErrMsg errMsg) {
		onResult(account, ret, errMsg);
	}

	@Override
	public void OnGetStWithoutPasswd(String account, WUserSigInfo userSigInfo, int ret, ErrMsg errMsg) {
		onResult(account, ret, errMsg);
	}

	private void onResult(String account, int ret, ErrMsg errMsg) {
		switch (ret) {
		case WtloginHelper.RET_OK:
			// The dialog is closed before navigating away, since no later callback reaches this
			// activity on success.
			BaseActivity.dismissLoadingDialog();
			LoginActivity.enterMainPage(activity, account);
			break;
		case WtloginHelper.RET_NEED_PICTURE:
			activity.onPictureRequired(account);
			break;
		case WtloginHelper.RET_NO_A1:
			activity.onSignatureExpired(account);
			break;
		default:
			// Every other code, failures included, reaches onLoginFailed with the raw ret code as
			// its last argument.
			activity.onLoginFailed(account, errMsg, ret);
		}
	}
}
