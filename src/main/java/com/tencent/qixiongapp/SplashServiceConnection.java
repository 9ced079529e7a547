/*
 * Mirrors the state of a bound service into SplashActivity.serviceBound, setting it when the
 * connection comes up and clearing it when the connection is lost.
 */
package com.tencent.qixiongapp;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class SplashServiceConnection implements ServiceConnection {
	SplashServiceConnection(SplashActivity activity) {
		this.activity = activity;
	}

	public void onServiceConnected(ComponentName arg0, IBinder arg1) {
		activity.serviceBound = true;
	}

	public void onServiceDisconnected(ComponentName arg0) {
		activity.serviceBound = false;
	}

	final SplashActivity activity;
}
