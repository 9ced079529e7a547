/*
 * Base for screens that need a configured request URL and a login. Without a configured URL it
 * opens the splash screen and finishes; on resume it shows the login screen when LoginManager asks
 * for one.
 */
package com.tencent.qixiongapp;

import android.os.Bundle;

import com.tencent.qixiongapp.network.RequestUrlMaker;
import com.tencent.qixiongapp.util.ActivityNavigator;
import com.tencent.qixiongapp.util.SystemUtil;
import com.tencent.qixiongapp.wtlogin.LoginManager;

/**
 * 需要登录之后才能进入的页面
 */
public abstract class LoginRequiredActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Subclasses check isFinishing after calling this onCreate, as BaseTabActivity does.
		if (!RequestUrlMaker.isConfigured()) {
			ActivityNavigator.startSplash(this);
			finish();
		}
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		LoginManager.onActivityPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// While SystemUtil.paused is set, resume skips both the login check and the LoginManager
		// notice.
		if (!SystemUtil.paused)
		{
			if (LoginManager.needsLogin()) {
				LoginManager.showLogin(this);
			}
			LoginManager.onActivityResume();
		}
	}
}
