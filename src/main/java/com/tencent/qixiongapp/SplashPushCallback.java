/*
 * Receives the result of push-service registration and only logs it. On failure it logs the error
 * code and message; on success it logs the returned data as the device token.
 */
package com.tencent.qixiongapp;

import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.qixiongapp.util.AppLog;

class SplashPushCallback implements XGIOperateCallback {
	final SplashActivity activity;

	SplashPushCallback(SplashActivity activity) {
		this.activity = activity;
	}

	public void onFail(Object data, int error, String msg) {
		AppLog.debug("SplashActivity", "注册失败，错误码：" + error + ",错误信息：" + msg);
	}

	public void onSuccess(Object data, int flag) {
		AppLog.debug("SplashActivity", "注册成功，设备token为：" + data);
	}

}
