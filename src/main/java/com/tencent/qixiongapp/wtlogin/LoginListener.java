/*
 * Every method has an empty default, so an implementer handles only the events its flow produces
 * and silently ignores the rest. The two onLoginFailed overloads are separate events: overriding
 * one does not catch calls made to the other.
 */
package com.tencent.qixiongapp.wtlogin;

import oicq.wlogin_sdk.tools.ErrMsg;

/**
 * Sign-in results. InitService follows the start-up ticket login (LoginManager.startLogin) and
 * LoginActivity the password login; each overrides only the events it handles.
 */
public interface LoginListener {
	default void onLoginSuccess(String account) {
	}

	default void onLoginFailed(String account) {
	}

	default void onLoginError(String account, ErrMsg errMsg, int ret) {
	}

	default void onLoginCancelled() {
	}

	default void onTicketExpired(String account) {
	}

	default void onNeedVerify(String account) {
	}

	default void onNetworkDisconnected() {
	}

	default void onLoginFailed(String account, ErrMsg errMsg, int loginType) {
	}

	default void onLoginMessage(String message) {
	}

	default void onSignatureExpired(String account) {
	}

	default void onPictureRequired(String account) {
	}

	default void onDeviceLocked(String account) {
	}
}
