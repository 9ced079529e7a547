/*
 * Shows a war-declaration notice for the event id carried in the launching Intent. onCreate clears
 * the matching notification, logs a tracking event, binds the header and body views and asks the
 * server for the event's status through loadData. Every other request method passes a callback
 * built around this activity, and most of them read fields of eventInfo, which this class never
 * assigns. A one-second Timer runs from onResume until onPause.
 */
package com.tencent.qixiongapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.tencent.qixiongapp.network.GameRequests;
import android.app.NotificationManager;
import com.tencent.qixiongapp.model.TradeDeclare;
import com.tencent.stats.ActivityTracker;

import java.util.Timer;
import java.util.TimerTask;

public class DeclareWarNoticeActivity extends LoginRequiredActivity {
	static String defaultFlag = "1";
	LinearLayout leftPanel;
	LinearLayout centerPanel;
	LinearLayout rightPanel;
	Button confirmButton;
	Button cancelButton;
	Button submitButton;
	TradeDeclare eventInfo;
	private Timer refreshTimer;
	private TimerTask refreshTask;
	private int eventId;
	int stateCode;
	int progressValue;
	TextView titleText;
	TextView timeText;
	TextView nameText;
	TextView levelText;
	TextView statusText;
	TextView descText;
	TextView countText;
	long elapsedSeconds = 0L;

	View.OnClickListener clickListener = new DeclareWarClickListener(this);

	/**
	 * Builds an explicit Intent from the application context. The id travels as the "event_id"
	 * extra, which onCreate reads back and sets to -1 when it is absent.
	 */
	public static Intent createIntent(int eventId) {
		Intent intent = new Intent();
		intent.setClass(BaseApplication.getInstance().getApplicationContext(), DeclareWarNoticeActivity.class);
		intent.putExtra("event_id", eventId);
		return intent;
	}

	/**
	 * Inflates one option row with no parent, so the view has no layout params from a container
	 * until the caller attaches it. The four strings fill the title, the description and the two
	 * radio labels, in that order.
	 */
	final View buildOptionView(String title, String desc, String option1, String option2) {
		View view = LayoutInflater.from(this).inflate(R.layout.option_item_view, null);
		TextView titleView = (TextView) view.findViewById(R.id.option_title);
		TextView descView = (TextView) view.findViewById(R.id.option_description);
		RadioButton radio1 = (RadioButton) view.findViewById(R.id.option_radio1);
		RadioButton radio2 = (RadioButton) view.findViewById(R.id.option_radio2);
		
		titleView.setText(title);
		descView.setText(desc);
		radio1.setText(option1);
		radio2.setText(option2);
		return view;
	}
	
	private void bindViews() {
		titleText = (TextView) findViewById(R.id.event_title);
		timeText = (TextView) findViewById(R.id.event_duration);
		nameText = (TextView) findViewById(R.id.event_reward);
		levelText = (TextView) findViewById(R.id.event_result);
		statusText = (TextView) findViewById(R.id.event_status);
		countText = (TextView) findViewById(R.id.event_count);
		descText = (TextView) findViewById(R.id.event_desc);
		leftPanel = (LinearLayout) findViewById(R.id.left_panel);
		centerPanel = (LinearLayout) findViewById(R.id.center_panel);
		rightPanel = (LinearLayout) findViewById(R.id.right_panel);
		confirmButton = (Button) findViewById(R.id.state1_confirm);
		cancelButton = (Button) findViewById(R.id.state1_cancel);
		submitButton = (Button) findViewById(R.id.state2_confirm);
	}

	/**
	 * This method, submitDeclaration and requestCeasefire read eventInfo, which nothing in this
	 * class assigns; it must be non-null before any of them run, or the field access throws.
	 */
	final void loadTargetInfo() {
		GameRequests.useItemCard(this, eventInfo.itemId,
				new WarFreeCallback(this));
	}

	/**
	 * Unlike submitDeclaration and requestCeasefire, this method and confirmCeasefire show the
	 * loading indicator before calling getCastleRes. The two differ only in the callback that
	 * receives the reply.
	 */
	final void confirmDeclareWar() {
		showLoading();
		GameRequests.getCastleRes(this, new BuyWarPassCallback(this));
	}

	final void submitDeclaration() {
		GameRequests.useStrategy(this, eventInfo.usageId,
				eventInfo.strategyId,
				eventInfo.tradeId, new UseStrategyCallback(this));
	}

	final void requestCeasefire() {
		GameRequests.moveCastleNol(this, new MoveCastleCallback(this));
	}

	final void confirmCeasefire() {
		showLoading();
		GameRequests.getCastleRes(this, new MoveCastleOrderCallback(this));
	}

	/**
	 * Replaces both fields with a new Timer and task. The first tick comes after 1000 ms and then
	 * every 1000 ms on the Timer's own thread.
	 */
	private void startCountdown() {
		this.refreshTimer = new Timer();
		this.refreshTask = new CooldownTimerTask(this);
		this.refreshTimer.schedule(this.refreshTask, 1000L, 1000L);
	}

	@Override
	public void loadData() {
		GameRequests.dealUserWarStatus(this, eventId, new WarStatusCallback(this));
	}
	

	/**
	 * Cancels both fields and sets them to null, so a second call finds nulls and does nothing.
	 * onPause calls it so that no tick runs while the activity is hidden.
	 */
	public void stopCountdown() {
		if (this.refreshTimer != null) {
			this.refreshTimer.cancel();
			this.refreshTimer = null;
		}
		if (this.refreshTask != null) {
			this.refreshTask.cancel();
			this.refreshTask = null;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (isFinishing()) {
			return;
		}
		// 清除对应的通知
		((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(R.string.xuanzhan_notify_id);
			
		ActivityTracker.trackEvent(this, "action_xuanzhan_show", new String[0]);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.war_page_base);
		Intent intent = getIntent();
		// A missing extra gives -1, and that value is still passed to dealUserWarStatus unchanged.
		this.eventId = intent.getIntExtra("event_id", -1);

		TextView titleText = (TextView) findViewById(R.id.header_title);
		titleText.setText("宣战提示");
		Button backButton = (Button) findViewById(R.id.header_back_button);
		Button refreshButton = (Button) findViewById(R.id.header_refresh_button);

		backButton.setOnClickListener(this.clickListener);
		refreshButton.setOnClickListener(this.clickListener);
		// The body fields are assigned before loadData sends the status request.
		bindViews();
		loadData();
	}

	@Override
	protected void onPause() {
		stopCountdown();
		super.onPause();
	}

	@Override
	protected void onResume() {
		// Paired with stopCountdown in onPause, so each resume starts a single timer.
		startCountdown();
		super.onResume();
	}
}
