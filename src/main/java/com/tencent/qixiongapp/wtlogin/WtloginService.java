/*
 * Forwards every LoginService call unchanged to the WtloginHelper given at construction and
 * returns its result as is. It adds no checks, caching or threading. LoginManager builds the one
 * instance around its shared static helper. The listener and stored login data therefore live in
 * the helper, and they are the same whether reached through this service or through
 * LoginManager.getHelper.
 */
package com.tencent.qixiongapp.wtlogin;

import android.content.Intent;

import java.util.List;

import oicq.wlogin_sdk.devicelock.DevlockInfo;
import oicq.wlogin_sdk.request.WUserSigInfo;
import oicq.wlogin_sdk.request.WloginLastLoginInfo;
import oicq.wlogin_sdk.request.WtloginHelper;
import oicq.wlogin_sdk.request.WtloginListener;
import oicq.wlogin_sdk.sharemem.WloginLoginInfo;
import oicq.wlogin_sdk.sharemem.WloginSimpleInfo;

/**
 * The sign-in service over the sign-in SDK's helper.
 */
class WtloginService implements LoginService {
	/**
	 * The helper shared with LoginManager; it is fixed at construction and never replaced.
	 */
	private final WtloginHelper helper;

	WtloginService(WtloginHelper helper) {
		this.helper = helper;
	}

	@Override
	public Boolean IsNeedLoginWithPasswd(String account, long appId) {
		return helper.IsNeedLoginWithPasswd(account, appId);
	}

	@Override
	public int GetStWithPasswd(String account, long appId, long sigMap, int subAppId, String password,
			WUserSigInfo userSigInfo) {
		return helper.GetStWithPasswd(account, appId, sigMap, subAppId, password, userSigInfo);
	}

	@Override
	public int GetStWithoutPasswd(String account, long appId, long dstAppId, long sigMap, int subAppId,
			WUserSigInfo userSigInfo) {
		return helper.GetStWithoutPasswd(account, appId, dstAppId, sigMap, subAppId, userSigInfo);
	}

	@Override
	public List<WloginLoginInfo> GetAllLoginInfo() {
		return helper.GetAllLoginInfo();
	}

	@Override
	public byte[] GetPictureData(String account) {
		return helper.GetPictureData(account);
	}

	@Override
	public byte[] GetPicturePrompt(String account) {
		return helper.GetPicturePrompt(account);
	}

	@Override
	public DevlockInfo GetDevLockInfo(String account) {
		return helper.GetDevLockInfo(account);
	}

	@Override
	public WUserSigInfo ResolveQloginIntent(Intent intent) {
		return helper.ResolveQloginIntent(intent);
	}

	@Override
	public void SetListener(WtloginListener listener) {
		// Sets the helper's one listener. LoginManager.startLogin sets its own listener on the
		// same helper, so whichever call comes last receives the answers.
		helper.SetListener(listener);
	}

	@Override
	public WloginLastLoginInfo GetLastLoginInfo() {
		return helper.GetLastLoginInfo();
	}

	@Override
	public void ClearUserLoginData(String account, long appId) {
		helper.ClearUserLoginData(account, appId);
	}

	@Override
	public boolean IsUserHaveA1(String account, long appId) {
		return helper.IsUserHaveA1(account, appId);
	}

	@Override
	public boolean GetBasicUserInfo(String account, WloginSimpleInfo info) {
		return helper.GetBasicUserInfo(account, info);
	}

	@Override
	public int RefreshPictureData(String account, WUserSigInfo userSigInfo) {
		// Both picture calls answer through the helper's listener, as OnRefreshPictureData and
		// OnCheckPictureAndGetSt respectively.
		return helper.RefreshPictureData(account, userSigInfo);
	}

	@Override
	public int CheckPictureAndGetSt(String account, byte[] code, WUserSigInfo userSigInfo) {
		return helper.CheckPictureAndGetSt(account, code, userSigInfo);
	}
}
