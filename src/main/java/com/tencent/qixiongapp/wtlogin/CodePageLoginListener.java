/*
 * Routes each helper answer by its ret code while CodePage is shown. RET_OK passes the account to
 * LoginActivity.enterMainPage and closes the page, and RET_NEED_PICTURE redraws the picture in
 * place. Any other code goes to fail, which ends the page with the account, error and signature
 * packed in its result Intent.
 */
package com.tencent.qixiongapp.wtlogin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;

import com.tencent.qixiongapp.util.ToastUtil;

import oicq.wlogin_sdk.request.WUserSigInfo;
import oicq.wlogin_sdk.request.WtloginHelper;
import oicq.wlogin_sdk.request.WtloginListener;
import oicq.wlogin_sdk.tools.ErrMsg;

/**
 * The answers while the picture-code page is shown: a new picture after a refresh or a wrong
 * code, server selection once signed in, and any other failure back to LoginActivity.
 */
class CodePageLoginListener extends WtloginListener {
	final CodePage codePage;

	CodePageLoginListener(CodePage codePage) {
		this.codePage = codePage;
	}

	@Override
	public void OnCheckPictureAndGetSt(String account, WUserSigInfo userSigInfo, int ret, ErrMsg errMsg) {
		if (ret == WtloginHelper.RET_OK) {
			LoginActivity.enterMainPage(codePage, account);
			codePage.finish();
		} else if (ret == WtloginHelper.RET_NEED_PICTURE) {
			if (errMsg != null) {
				ToastUtil.showToast(codePage, errMsg.getMessage());
			}
			showPicture(account);
		} else {
			fail(account, userSigInfo, errMsg);
		}
	}

	@Override
	public void OnRefreshPictureData(String account, WUserSigInfo userSigInfo, int ret, ErrMsg errMsg) {
		if (ret == WtloginHelper.RET_NEED_PICTURE) {
			showPicture(account);
		} else {
			fail(account, userSigInfo, errMsg);
		}
	}

	private void showPicture(String account) {
		LoginService service = LoginManager.getInstance();
		byte[] picture = service.GetPictureData(account);
		// The picture bytes from the service are decoded whole, from offset 0 through
		// picture.length.
		codePage.codeImage.setImageBitmap(BitmapFactory.decodeByteArray(picture, 0, picture.length));
		String prompt = LoginActivity.parsePictureReason(service.GetPicturePrompt(account));
		// A null or empty prompt leaves the previous prompt text on screen.
		if (prompt != null && prompt.length() > 0) {
			codePage.promptText.setText(prompt);
		}
		// The typed code belonged to the old picture, so it is cleared.
		codePage.codeInput.setText("");
	}

	private void fail(String account, WUserSigInfo userSigInfo, ErrMsg errMsg) {
		Intent result = new Intent();
		result.putExtra("ACCOUNT", account);
		result.putExtra("ERRMSG", errMsg);
		result.putExtra("USERSIG", userSigInfo);
		// RESULT_FIRST_USER separates this failure from RESULT_OK and RESULT_CANCELED for the
		// activity that opened the page.
		codePage.setResult(Activity.RESULT_FIRST_USER, result);
		codePage.finish();
	}
}
