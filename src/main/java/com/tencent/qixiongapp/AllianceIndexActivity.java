/*
 * Alliance home screen. onCreate only binds views and wires eight clickable views to one listener.
 * onResume calls loadData, which sends the guild-home and VIP requests in parallel. The callbacks
 * fill the text views and call the show/hide methods for the award, pray and trade buttons.
 * showTradeFinished starts a one-second Timer whose task drives AllianceIndexCountdownRunnable.
 * That runnable decrements guildInfo.leftTime and reloads at zero. onPause and resetTrade cancel
 * the timer.
 */
package com.tencent.qixiongapp;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.tencent.qixiongapp.model.GuildInfo;
import com.tencent.qixiongapp.network.GameRequests;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Alliance home: guild figures, blessing, the welfare award, trade and the way to the donate
 * screen. AllianceHomeCallback fills it from the guild home reply, AllianceVipCallback shows the VIP
 * mark.
 */
public class AllianceIndexActivity extends LoginRequiredActivity {

	/**
	 * Filled by the guild-home callback. The countdown reads leftTime from it and decrements it,
	 * so it must be set before showTradeFinished runs.
	 */
	GuildInfo guildInfo;
	boolean isVip;
	View vipView;

	TextView nameText;
	TextView memberText;
	TextView honourText;
	TextView levelText;
	TextView rankText;
	TextView capitalText;
	TextView constructionText;
	TextView propertyText;
	TextView offerAwardText;
	TextView guildOfferText;
	TextView userPrayText;
	TextView needPointText;
	TextView alreadyTradeText;
	TextView tradeText;
	TextView prayTimesText;
	TextView countdownText;

	View joinLayout;
	View stateLayoutA;
	View stateLayoutB;
	View tradeLayout;
	View tradeLayoutA;
	View tradeLayoutB;

	private Button awardButton;
	private Button prayButton;
	private Button prayAllButton;
	private Button tradeButton;
	private Button tradeAllButton;

	/**
	 * countdownTimer and countdownTask are always created and cleared together. stopTimer is their
	 * only teardown.
	 */
	private Timer countdownTimer;
	private TimerTask countdownTask;

	private View.OnClickListener clickListener = new AllianceClickListener(this);

	private void initViews() {
		// top_bar and top_bar_text are wired together with the action buttons, so the shared
		// listener tells them apart by id.
		int[] buttons = { R.id.top_bar, R.id.top_bar_text, R.id.guild_question, R.id.guild_one_key_open_5,
				R.id.guild_one_key_open_all, R.id.guild_payback_back, R.id.guild_run_business,
				R.id.guild_one_key_start_business };
		for (int id : buttons) {
			findViewById(id).setOnClickListener(clickListener);
		}
		awardButton = (Button) findViewById(R.id.guild_payback_back);
		prayButton = (Button) findViewById(R.id.guild_one_key_open_5);
		prayAllButton = (Button) findViewById(R.id.guild_one_key_open_all);
		tradeButton = (Button) findViewById(R.id.guild_run_business);
		tradeAllButton = (Button) findViewById(R.id.guild_one_key_start_business);
		vipView = findViewById(R.id.alliance_index_vip);

		nameText = (TextView) findViewById(R.id.alliance_index_name);
		memberText = (TextView) findViewById(R.id.alliance_index_number);
		honourText = (TextView) findViewById(R.id.alliance_index_honor);
		levelText = (TextView) findViewById(R.id.alliance_index_level);
		rankText = (TextView) findViewById(R.id.alliance_index_ranking);
		capitalText = (TextView) findViewById(R.id.alliance_index_city);
		constructionText = (TextView) findViewById(R.id.alliance_index_build_value);
		propertyText = (TextView) findViewById(R.id.alliance_index_catilla);
		offerAwardText = (TextView) findViewById(R.id.alliance_index_contribution_needed);
		guildOfferText = (TextView) findViewById(R.id.alliance_index_contribution_onwer);
		userPrayText = (TextView) findViewById(R.id.alliance_index_pray_number);
		prayTimesText = (TextView) findViewById(R.id.alliance_index_pray_max_number);
		needPointText = (TextView) findViewById(R.id.alliance_index_pray_needed);
		alreadyTradeText = (TextView) findViewById(R.id.alliance_index_business_number);
		tradeText = (TextView) findViewById(R.id.alliance_index_business_max_number);
		countdownText = (TextView) findViewById(R.id.alliance_index_business_time);

		joinLayout = findViewById(R.id.alliance_index_pray_is_unable);
		stateLayoutA = findViewById(R.id.alliance_index_pray_is_able_number);
		stateLayoutB = findViewById(R.id.alliance_index_pray_is_able_needed);
		tradeLayout = findViewById(R.id.alliance_index_business_is_unable);
		tradeLayoutA = findViewById(R.id.alliance_index_business_is_able_number);
		tradeLayoutB = findViewById(R.id.alliance_index_business_is_able_time);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (isFinishing()) {
			return;
		}
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_alliance_index);
		// No loadData here because onResume follows onCreate and loads. A call here would send
		// every request twice.
		initViews();
	}

	/**
	 * Loads on every return to the screen, so a donation made meanwhile shows in the figures.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		loadData();
	}

	@Override
	protected void onPause() {
		// The countdown stops while the screen is hidden. The onResume reload gives fresh state
		// from which it can start again.
		stopTimer();
		super.onPause();
	}

	/**
	 * Both replies dismiss the loading dialog.
	 */
	@Override
	public void loadData() {
		showLoading();
		GameRequests.getGuildHome(this, new AllianceHomeCallback(this));
		// The two requests are independent; they may complete in either order.
		GameRequests.getVip(this, new AllianceVipCallback(this));
	}

	/**
	 * Same as loadData. The countdown runnable calls it when the time reaches zero.
	 */
	final void refreshData() {
		loadData();
	}


	/**
	 * The welfare award button, shown when the award can be had at all.
	 */
	final void hidePrayButton() {
		awardButton.setVisibility(View.GONE);
	}

	final void showPrayEnabled() {
		awardButton.setVisibility(View.VISIBLE);
		awardButton.setEnabled(true);
	}

	final void showPrayDisabled() {
		awardButton.setVisibility(View.VISIBLE);
		awardButton.setEnabled(false);
	}

	/**
	 * The award stays off until the reload that follows it.
	 */
	final void onAwardReceived() {
		awardButton.setEnabled(false);
	}

	final void showJoinEnabled() {
		prayButton.setEnabled(true);
		prayAllButton.setEnabled(true);
	}

	final void showJoinDisabled() {
		prayButton.setEnabled(false);
		prayAllButton.setEnabled(false);
	}

	final void showTradeEnabled() {
		tradeButton.setEnabled(true);
		tradeAllButton.setEnabled(true);
	}

	final void showTradeDisabled() {
		tradeButton.setEnabled(false);
		tradeAllButton.setEnabled(false);
	}

	/**
	 * A trade is under way: both trade buttons are off and the countdown of guildInfo.leftTime runs,
	 * one tick a second, until AllianceIndexCountdownRunnable stops it and reloads.
	 */
	final void showTradeFinished() {
		// Both trade buttons go off first, so a tap cannot start another trade while the countdown
		// runs.
		showTradeDisabled();
		// Any earlier timer is cancelled first. Two running timers would each decrement leftTime,
		// so the countdown would drop two seconds per second.
		stopTimer();
		countdownTimer = new Timer();
		countdownTask = new AllianceIndexTimerTask(this);
		// A delay of 0 shows the first value at once, then repeats every 1000 ms.
		countdownTimer.schedule(countdownTask, 0, 1000);
	}

	/**
	 * A new trade was started: the running countdown stops, and the reload starts the new one.
	 */
	final void resetTrade() {
		stopTimer();
	}

	final void stopTimer() {
		// Null checks let this run any number of times, for example from onPause when no countdown
		// ever started.
		if (countdownTimer != null) {
			countdownTimer.cancel();
			countdownTimer = null;
		}
		if (countdownTask != null) {
			countdownTask.cancel();
			countdownTask = null;
		}
	}
}
