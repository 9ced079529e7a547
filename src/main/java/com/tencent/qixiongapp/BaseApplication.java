/*
 * Holds process-wide state: a static instance, the logged-in and saved account numbers, the app id
 * and a single lazily created Volley request queue. onCreate sets the instance, starts a
 * BackgroundTask, loads the SystemUtil flag and then restores the last login. That order means the
 * flag is loaded before restoreLastLogin checks it. Ticket signatures are fetched on demand from
 * the login helper for the current loginUin.
 */
package com.tencent.qixiongapp;

import android.app.Application;
import android.content.SharedPreferences;

import com.tencent.qixiongapp.util.ServerManager;
import com.tencent.qixiongapp.util.SystemUtil;
import com.tencent.qixiongapp.model.CastleInfo;
import com.tencent.qixiongapp.wtlogin.LoginActivity;
import com.tencent.qixiongapp.wtlogin.LoginManager;

import oicq.wlogin_sdk.request.Ticket;
import oicq.wlogin_sdk.request.WloginLastLoginInfo;
import oicq.wlogin_sdk.request.WtloginHelper;
import oicq.wlogin_sdk.sharemem.WloginSimpleInfo;

public class BaseApplication extends Application {

	private com.android.volley.RequestQueue requestQueue;
	private static BaseApplication instance;
	private ServerManager dbHelper;

	/**
	 * -1 marks "no account" for both uin fields and "not loaded" for appId.
	 */
	private long loginUin = -1;
	private long savedUin = -1;
	private long appId = -1;	// READ FROM RESOURCE!
	
	public CastleInfo userInfo;
	
	public static synchronized BaseApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Set first, so getInstance returns this application to any code that runs from here on.
		instance = this;		
		startInitTask();
				
		SystemUtil.loadEnabledFlag(getApplicationContext());
		
		// 恢复上次登录的Uin
		restoreLastLogin();
		dbHelper = new ServerManager(getApplicationContext());
		
	}
	
	private void saveUin(long uin) {
		SharedPreferences.Editor editor = getSharedPreferences("test.info", MODE_PRIVATE).edit();
		savedUin = uin;
		editor.putLong("uin", savedUin);
		// commit writes the preferences synchronously on the calling thread.
		editor.commit();
	}
	
	private void startInitTask() {
		new BackgroundTask(this).execute(); 
	}
	
	private void restoreLastLogin() {
		
	    WtloginHelper helper = LoginManager.obtainHelper(getApplicationContext());
		WloginLastLoginInfo info = helper.GetLastLoginInfo();		
		
		if (info != null ) {
			WloginSimpleInfo simpleInfo = new WloginSimpleInfo();
			helper.GetBasicUserInfo(info.mAccount, simpleInfo);
			// The uin comes from the basic user info of the last account. When there is no last
			// login it stays -1.
			loginUin = simpleInfo._uin;
		
		}
		
		if (SystemUtil.enabled) {
			loadSavedConfig();
		}
		
	}
	
	private void loadSavedConfig() {
		SharedPreferences preferences = getSharedPreferences("test.info", MODE_PRIVATE);
		savedUin = preferences.getLong("uin", -1);
		// Only this method sets appId, so isValidAppId stays false unless the flag was on at
		// startup.
		appId = getResources().getInteger(R.integer.wlogin_appid);
	}
	
	public ServerManager getDbHelper() {
		return dbHelper;
	}


	public void setLoginUin(long uin) {
		loginUin = uin;
	}
	
	public void addToRequestQueue(com.android.volley.Request req) {
		addToRequestQueueWithTag(req, null);
	}

	/**
	 * A request with no tag gets the tag "BaseApplication", so cancelAll("BaseApplication")
	 * cancels all such requests together.
	 */
	public void addToRequestQueueWithTag(com.android.volley.Request req, Object tag) {
		// set the default tag if tag is empty
		req.setTag(tag == null ? "BaseApplication" : tag);

		com.android.volley.VolleyLog.d("Adding request to queue: %s", req.getUrl());

		getRequestQueue().add(req);
	}

	public void cancelAll(Object tag) {
		if (requestQueue != null) {
			requestQueue.cancelAll(tag);
		}
	}
	
	public com.android.volley.RequestQueue getRequestQueue() {
		if (requestQueue == null) {
			// The queue is created on first use from the application context, so it outlives any
			// single activity.
			requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(getApplicationContext());
		}

		return requestQueue;
	}
	
	public long getLoginUin() {
		return loginUin;
	}
	
	public byte[] getTicketSig() {
		byte[] sig = null;	
		// While SystemUtil.paused is set, no ticket lookup is made.
		if ( SystemUtil.paused ) {
			sig = new byte[10];
		} else {
			// Looks up the type-128 local ticket for the current uin. sig stays null when no
			// ticket is found.
			Ticket ti = LoginManager.getHelper().GetLocalTicket(String.valueOf(getLoginUin()), LoginActivity.appId, 128);
			if ( ti != null ) 
				sig = ti._sig;
		}
		return sig;
	}
	
	/**
	 * 拿到ticket的字符串
	 */
	public String getTicketSigString() {
		String sigString = null;
		if (SystemUtil.paused) {
			// do nothing
		} else {
			Ticket ti = LoginManager.getHelper().GetLocalTicket(String.valueOf(getLoginUin()), LoginActivity.appId,
					4096);
			if (ti != null) {
				// The bytes are decoded with the platform's default charset.
				sigString = new String(ti._sig);
			}
		}
		return sigString;
	}
	
	public void saveLoginUin() {
		saveUin(loginUin);
	}
	
	public void clearSavedUin() {
		saveUin(-1);
	}
	
	public long getSavedUin() {
		return savedUin;
	}
	
	public long getAppId() {
		return appId;
	}
	
	public boolean isValidAppId() {
		// Requires both the flag and an id above 10000, so the default of -1 never passes.
		return SystemUtil.enabled && appId > 10000L;
	}
	
}
