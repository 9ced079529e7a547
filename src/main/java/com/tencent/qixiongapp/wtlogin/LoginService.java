/*
 * Mirrors the helper calls the login screens need, keeping the SDK's names and argument order, so
 * a screen depends on LoginService rather than on WtloginHelper. The int-returning calls give an
 * immediate code. Answers to pending calls arrive at the listener given to SetListener.
 */
package com.tencent.qixiongapp.wtlogin;

import android.content.Intent;

import java.util.List;

import oicq.wlogin_sdk.devicelock.DevlockInfo;
import oicq.wlogin_sdk.request.WUserSigInfo;
import oicq.wlogin_sdk.request.WloginLastLoginInfo;
import oicq.wlogin_sdk.request.WtloginListener;
import oicq.wlogin_sdk.sharemem.WloginLoginInfo;
import oicq.wlogin_sdk.sharemem.WloginSimpleInfo;

/**
 * The sign-in service that the login screens use; LoginManager creates it.
 */
public interface LoginService {
	Boolean IsNeedLoginWithPasswd(String account, long appId);

	int GetStWithPasswd(String account, long appId, long sigMap, int subAppId, String password,
			WUserSigInfo userSigInfo);

	int GetStWithoutPasswd(String account, long appId, long dstAppId, long sigMap, int subAppId,
			WUserSigInfo userSigInfo);

	List<WloginLoginInfo> GetAllLoginInfo();

	byte[] GetPictureData(String account);

	byte[] GetPicturePrompt(String account);

	DevlockInfo GetDevLockInfo(String account);

	WUserSigInfo ResolveQloginIntent(Intent intent);

	/**
	 * There is a single listener slot, and each call replaces the previous listener.
	 */
	void SetListener(WtloginListener listener);

	WloginLastLoginInfo GetLastLoginInfo();

	void ClearUserLoginData(String account, long appId);

	boolean IsUserHaveA1(String account, long appId);

	boolean GetBasicUserInfo(String account, WloginSimpleInfo info);

	int RefreshPictureData(String account, WUserSigInfo userSigInfo);

	/**
	 * The typed code is passed in as bytes, and its answer arrives as OnCheckPictureAndGetSt on
	 * the current listener.
	 */
	int CheckPictureAndGetSt(String account, byte[] code, WUserSigInfo userSigInfo);
}
