/*
 * Removes a stored account when the login widget reports an item removed at a position, then
 * rebuilds the drop-down list from what the login service still holds.
 */
package com.tencent.qixiongapp.wtlogin;

import com.tencent.qixiongapp.ui.OnItemRemovedListener;

import java.util.List;

import oicq.wlogin_sdk.sharemem.WloginLoginInfo;

class DeleteAccountListener implements OnItemRemovedListener {
	final LoginActivity loginActivity;

	DeleteAccountListener(LoginActivity loginActivity) {
		this.loginActivity = loginActivity;
	}

	@Override
	public void onItemRemoved(int position) {
		// The list is fetched fresh on each call, so the position is matched against the service's
		// current order.
		List<WloginLoginInfo> loginInfoList = LoginActivity.loginService
				.GetAllLoginInfo();
		// A position outside the current list is ignored: nothing is cleared and the list is not
		// refreshed.
		if ((position >= 0) && (position < loginInfoList.size())) {
			LoginActivity.loginService.ClearUserLoginData(
					(loginInfoList.get(position)).mAccount,
					LoginActivity.appId);
			// Rebuilding keeps the drop-down in step with the service's stored accounts.
			this.loginActivity.refreshAccountList();
		}
	}
}
