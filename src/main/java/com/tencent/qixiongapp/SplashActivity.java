/*
 * Decides where the app goes at launch, using the "action" extra to pick the path. Action 1
 * registers push and, if a server is already in use, reopens the main city. Action 2 handles a
 * war-declaration intent built by createIntent, comparing its user and server with the current
 * session. If the activity is still open in onStart, it binds and starts InitService, passing the
 * pending server and event ids for action 2. onStop unbinds when serviceBound is set.
 */
package com.tencent.qixiongapp;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;

import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.qixiongapp.service.InitService;
import com.tencent.qixiongapp.util.ActivityNavigator;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.SystemUtil;

public class SplashActivity extends BaseActivity {
	private int pendingEventId = -1;

	private int action = 1;
	private int pendingServerId = -1;
	boolean serviceBound = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);

		Intent intent = getIntent();

		action = intent.getIntExtra("action", 1);

		// Any other action value takes neither path, and onStart still starts InitService without
		// the war extras.
		switch (action) {
		case 1:
			handleNormalStart();
			break;
		case 2:
			handleWarEvent();
			break;
		}
	}

	/**
	 * Uses the application context, so FLAG_ACTIVITY_NEW_TASK is needed to start an activity from
	 * outside an activity.
	 */
	public static Intent createIntent(long userId, int serverId, int eventId) {
		Context ctx = BaseApplication.getInstance().getApplicationContext();

		Intent intent = new Intent(ctx, SplashActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("action", 2);
		intent.putExtra("xuanzhan_uin", userId);
		intent.putExtra("xuanzhan_svr_id", serverId);
		intent.putExtra("xuanzhan_event_id", eventId);
		return intent;
	}

	private ServiceConnection serviceConnection = new SplashServiceConnection(
			this);

	private void handleWarEvent() {
		registerPush();

		Intent startIntent = getIntent();
		long userId = startIntent.getLongExtra("xuanzhan_uin", -1L);
		int serverId = startIntent.getIntExtra("xuanzhan_svr_id", -1);
		int eventId = startIntent.getIntExtra("xuanzhan_event_id", -1);
		AppLog.debug("SplashActivity", "eventId: " + eventId);
		long currentUserId = BaseApplication.getInstance().getLoginUin();
		int currentServerId = SelectServerActivity.getCurrentServerId();
		// No login, or a login by a different user, clears both pending ids, so InitService
		// receives -1 for each.
		if ((currentUserId == -1L) || (currentUserId != userId)) {
			pendingServerId = -1;
			pendingEventId = -1;
		} else if (currentServerId == -1) {
			// No server chosen yet: InitService logs in to the event's server and opens the notice.
			pendingServerId = serverId;
			pendingEventId = eventId;
		} else {
			if (currentServerId == serverId) { // start notice activity
				startActivity(DeclareWarNoticeActivity.createIntent(eventId));
				finish();
				return;
			}
			// A different server is in use, so the user goes to the main city instead of the
			// notice.
			ActivityNavigator.restartMainCity(this);
			finish();
		}
	}

	private void handleNormalStart() {
		registerPush();
		// With no server in use the splash stays open and InitService takes over from onStart.
		if (SelectServerActivity.getCurrentServerId() != -1) {
			ActivityNavigator.restartMainCity(this);
			finish();
		}
	}

	private void registerPush() {
		XGPushConfig.enableDebug(this, SystemUtil.enabled);

		// A logged-in user registers for push under the login uin as account; otherwise the device
		// registers without an account.
		if (BaseApplication.getInstance().getLoginUin() != -1L) {
			XGPushManager
					.registerPush(
							getApplicationContext(),
							String.valueOf(BaseApplication.getInstance()
									.getLoginUin()),
							new SplashPushCallback(this));
		} else {
			XGPushManager.registerPush(getApplicationContext());
		}
	}

	@Override
	protected boolean canUpgrade() {
		return false;
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Calling finish inside onCreate skips onStart, so this only runs when the splash stays
		// open.
		Intent intent = new Intent(this, InitService.class);
		if (action == 2) {
			intent.putExtra("xuanzhan_svr_id", pendingServerId);
			intent.putExtra("xuanzhan_event_id", pendingEventId);
		}
		bindService(intent, serviceConnection, 1);
		startService(intent);
	}

	@Override
	protected void onStop() {
		super.onStop();
		// unbindService throws IllegalArgumentException for a connection that is not bound, hence
		// the flag check; resetting the flag makes a later stop do nothing.
		if (serviceBound) {
			unbindService(serviceConnection);
			serviceBound = false;
		}
	}
}
