/*
 * Gift screen with three sections: login gift, today's login gift and event login gift. On every
 * resume loadData sends three independent requests, and their callbacks fill the section views.
 * fillAwardText turns one JSON gift entry into a title and a reward line. A one-second countdown
 * runs GiftTimerTask. Calling startCountdown restarts it, and stopCountdown ends it, which happens
 * on pause.
 */
package com.tencent.qixiongapp;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.qixiongapp.network.GameRequests;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GiftActivity extends LoginRequiredActivity {

	private Button firstButton;
	private Button secondButton;
	RelativeLayout firstLayout;
	View firstDivider;
	TextView firstTitleView;
	TextView firstDetailView;
	Button firstClaimButton;
	RelativeLayout secondLayout;
	View secondDivider;
	TextView secondTitleView;
	TextView expireView;
	Button receiveButton;
	RelativeLayout rewardLayout;
	View rewardDivider;
	TextView rewardTitleView;
	TextView rewardDetailView;
	TextView rewardTimeView;
	TextView rewardCountView;
	Button claimButton;
	private View.OnClickListener clickListener = new GiftClickListener(this);
	private Timer countdownTimer;
	private TimerTask countdownTask;
	boolean isFirstClaimed = false;
	boolean isSecondClaimed = false;
	int remainingSeconds = 0;

	static void access$300(GiftActivity activity, JSONObject item, TextView titleView, TextView detailView) {
		activity.fillAwardText(item, titleView, detailView);
	}

	/**
	 * 填充奖品信息
	 */
	void fillAwardText(JSONObject item, TextView titleView, TextView detailView) {
		// For example, awardItems [{itemName "A", num 2}, {itemName "B", num 1}] gives
		// "奖励：A*2,B*1". Without awardItems only the prefix is shown.
		String tmpStr = "奖励：";
		JSONArray itemArray;
		try {
			titleView.setText(item.getString("windowTitle"));
			if (item.has("awardItems"))
				itemArray = item.getJSONArray("awardItems");
			else itemArray = new JSONArray();
			for (int i = 0; i < itemArray.length(); i++) {
				JSONObject reward = itemArray.getJSONObject(i);
				tmpStr += reward.getString("itemName") + "*" + reward.getInt("num");
				if (i < itemArray.length() - 1)
					tmpStr += ",";
			}
		} catch (JSONException e) {
		}
		detailView.setText(tmpStr);
	}

	final void startCountdown() {
		// Stopping first means that only one timer and task run at a time, even when this is
		// called repeatedly.
		stopCountdown();
		this.countdownTimer = new Timer();
		this.countdownTask = new GiftTimerTask(this);
		// The first tick comes after one second, then one every second, on the Timer's own thread
		// rather than the UI thread.
		this.countdownTimer.schedule(this.countdownTask, 1000L, 1000L);
	}

	private void bindViews() {
		TextView tv = (TextView)findViewById(R.id.title_text);
		tv.setText("礼包");
		this.firstButton = ((Button)findViewById(R.id.back));
		this.secondButton = ((Button)findViewById(R.id.title));
		this.firstButton.setOnClickListener(this.clickListener);
		this.secondButton.setOnClickListener(this.clickListener);
		this.firstLayout = ((RelativeLayout)findViewById(R.id.first_award_layout));
		this.firstDivider = findViewById(R.id.last_line1);
		this.firstTitleView = ((TextView)findViewById(R.id.award_title_text));
		this.firstDetailView = ((TextView)findViewById(R.id.award_detail_text));
		this.firstClaimButton = ((Button)findViewById(R.id.getgift_login));
		this.firstClaimButton.setOnClickListener(this.clickListener);
		this.secondLayout = ((RelativeLayout)findViewById(R.id.edit_info_layout));
		this.secondDivider = findViewById(R.id.last_line2);
		this.secondTitleView = ((TextView)findViewById(R.id.info_title_text));
		this.expireView = ((TextView)findViewById(R.id.expire_text));
		this.receiveButton = ((Button)findViewById(R.id.getgift_reward));
		this.receiveButton.setOnClickListener(this.clickListener);
		this.rewardLayout = ((RelativeLayout)findViewById(R.id.first_hero_layout));
		this.rewardDivider = findViewById(R.id.last_line3);
		this.rewardTitleView = ((TextView)findViewById(R.id.title_text1));
		this.rewardDetailView = ((TextView)findViewById(R.id.detail_text1));
		this.rewardTimeView = ((TextView)findViewById(R.id.time_text));
		this.rewardCountView = ((TextView)findViewById(R.id.alliance_num1));
		this.claimButton = ((Button)findViewById(R.id.getgift_activity));
		this.claimButton.setOnClickListener(this.clickListener);
	}

	@Override
	public void loadData() {
		showLoading();
		// The three replies can arrive in any order, and there is one showLoading call for all of
		// them.
		GameRequests.getLoginGift(this, new LoginGiftCallback(this));
		GameRequests.getTodayLoginGift(this, new DailyLoginGiftCallback(this));
		GameRequests.getActLoginGift(this, new GiftLoginCallback(this));
	}

	public void stopCountdown() {
		if (this.countdownTimer != null) {
			// Cancelling discards the scheduled runs. Nulling both fields lets startCountdown
			// build new ones.
			this.countdownTimer.cancel();
			this.countdownTimer = null;
		}
		if (this.countdownTask != null) {
			this.countdownTask.cancel();
			this.countdownTask = null;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (!isFinishing()) {
			requestWindowFeature(1);
			setContentView(R.layout.page_gift);
			bindViews();
		}
	}

	@Override
	public void onPause() {
		// Stops ticking before the activity leaves the foreground, and resuming loads the data
		// again.
		stopCountdown();
		super.onPause();
	}

	@Override
	public void onResume() {
		loadData();
		super.onResume();
	}

}
