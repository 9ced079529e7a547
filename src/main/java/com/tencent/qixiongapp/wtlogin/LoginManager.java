/*
 * Keeps the SDK helper and the service over it in static fields. Each is created lazily under the
 * class lock and built from the application context. startLogin sets its own WtloginListener on
 * that shared helper and records its caller in startListener. clearState clears that record, so a
 * late answer is dropped. needsLogin and showLogin back the session check.
 */
package com.tencent.qixiongapp.wtlogin;

import android.app.Activity;
import android.content.Context;

import com.tencent.qixiongapp.BaseApplication;
import com.tencent.qixiongapp.util.ActivityNavigator;

import oicq.wlogin_sdk.request.WUserSigInfo;
import oicq.wlogin_sdk.request.WloginLastLoginInfo;
import oicq.wlogin_sdk.request.WtloginHelper;
import oicq.wlogin_sdk.request.WtloginListener;
import oicq.wlogin_sdk.tools.ErrMsg;

/**
 * The one sign-in helper of the process and the sign-in service over it; the start-up ticket
 * login; the session check of the screens that need a signed-in account.
 */
public class LoginManager {
	private static WtloginHelper helper;
	private static LoginService service;
	/** The listener of the start-up login, until the login is done. */
	private static LoginListener startListener;

	/**
	 * Synchronized so that two threads calling at start-up cannot create two helpers. The
	 * application context is stored instead of the context passed in.
	 */
	public static synchronized WtloginHelper obtainHelper(Context context) {
		if (helper == null) {
			helper = new WtloginHelper(context.getApplicationContext());
		}
		return helper;
	}

	public static WtloginHelper getHelper() {
		return obtainHelper(BaseApplication.getInstance());
	}

	public static WtloginHelper getWtLogin(Context context) {
		// Returns the same single helper as getHelper; only the context used for the first
		// creation differs.
		return obtainHelper(context);
	}

	public static synchronized LoginService getInstance(Context context) {
		if (service == null) {
			// Built over the helper from obtainHelper, so a listener set through either the
			// service or getHelper goes to the same helper.
			service = new WtloginService(obtainHelper(context));
		}
		return service;
	}

	public static LoginService getInstance() {
		return getInstance(BaseApplication.getInstance());
	}

	/**
	 * Signs the last account in again with the ticket it holds. The listener hears exactly one
	 * of onLoginSuccess, onLoginFailed (no account signed in before), onTicketExpired,
	 * onNeedVerify or onLoginError.
	 */
	public static void startLogin(final LoginListener listener) {
		WloginLastLoginInfo last = getHelper().GetLastLoginInfo();
		// With no last login there is no ticket to use, so the listener hears onLoginFailed with a
		// null account at once and no request is made.
		if (last == null) {
			listener.onLoginFailed((String) null);
			return;
		}
		startListener = listener;
		// Replaces whatever listener the helper had, including any set earlier by a login screen.
		getHelper().SetListener(new WtloginListener() {
			@Override
			public void OnGetStWithoutPasswd(String account, WUserSigInfo userSigInfo, int ret, ErrMsg errMsg) {
				// If clearState or a newer startLogin changed startListener, this answer belongs
				// to a login that no longer counts, and it is ignored.
				if (startListener != listener) {
					return;
				}
				if (ret == WtloginHelper.RET_OK) {
					listener.onLoginSuccess(account);
				} else if (ret == WtloginHelper.RET_NO_A1) {
					listener.onTicketExpired(account);
				} else if (ret == WtloginHelper.RET_NEED_PICTURE) {
					listener.onNeedVerify(account);
				} else {
					listener.onLoginError(account, errMsg, ret);
				}
			}
		});
		// Passes the last account, appId as both source and destination app, a sigMap of 1 and
		// subAppId. RET_PENDING means the answer will come to the listener above.
		int ret = getHelper().GetStWithoutPasswd(last.mAccount, LoginActivity.appId, LoginActivity.appId, 1L,
				LoginActivity.subAppId, new WUserSigInfo());
		// Any other code is taken as the final result here. The record is cleared first so the
		// listener callback cannot report a second time.
		if (ret != WtloginHelper.RET_PENDING) {
			startListener = null;
			listener.onLoginError(last.mAccount, null, ret);
		}
	}

	/** The login is done: a late answer of the start-up login is dropped. */
	public static void clearState() {
		startListener = null;
	}

	public static void reset() {
		clearState();
	}

	/** True when the signed-in account no longer holds its game ticket. */
	public static boolean needsLogin() {
		// A null ticket signature on the application counts as signed out.
		return BaseApplication.getInstance().getTicketSig() == null;
	}

	public static void showLogin(Activity activity) {
		ActivityNavigator.startLogin(activity, false);
	}

	public static void onActivityPause() {
	}

	public static void onActivityResume() {
	}
}
