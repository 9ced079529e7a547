/*
 * Shows the detail of one activity mission. onCreate binds the views, reads three values from the
 * launching intent and starts loadData. loadData sends the reply to ActiveDetailCallback, which
 * gets this activity. The views and fields are package-visible so that callback and the click
 * listeners can fill the screen and read actionId, activityStatus and activityType.
 */
package com.tencent.qixiongapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.tencent.qixiongapp.model.GuideEntry;
import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.util.SpanUtil;

/**
 * Detail of one activity mission, opened from ActiveMissionFragment with the extras missionId,
 * status and proceedStatus. The claim button is enabled by ActiveDetailCallback only for a
 * receivable mission (status 1, proceedStatus 4).
 */
public class ActiveDetailActivity extends LoginRequiredActivity {

	/**
	 * Set by ActMissionCallback after a claim, so that ActiveMissionFragment reloads its list on
	 * return.
	 */
	public static boolean needRefresh = false;

	TextView titleText;
	TextView timeText;
	TextView guideText;
	TextView dexText;
	TextView itemListText;
	Button actionButton;
	GuideEntry guideEntry;
	/**
	 * Copied from the "status" extra in onCreate; 0 if the extra is absent.
	 */
	int activityStatus;
	/**
	 * Copied from the "proceedStatus" extra, not from a type value.
	 */
	int activityType;
	/**
	 * The "missionId" extra; it is the id that loadData sends with the detail request.
	 */
	int actionId;
	View.OnClickListener actionListener = new ActiveDetailClickListener(this);
	private View.OnClickListener backListener = new ActiveDetailCloseListener(this);

	private void bindViews() {
		titleText = (TextView) findViewById(R.id.active_detail_name);
		timeText = (TextView) findViewById(R.id.active_detail_time);
		guideText = (TextView) findViewById(R.id.active_detail_guide);
		dexText = (TextView) findViewById(R.id.active_detail_dex);
		itemListText = (TextView) findViewById(R.id.active_detail_gift);
		actionButton = (Button) findViewById(R.id.active_detail_get);
		// Disabled until the detail shows the mission can be claimed.
		actionButton.setEnabled(false);
		findViewById(R.id.module_back).setOnClickListener(backListener);
		findViewById(R.id.module_logo).setOnClickListener(backListener);
	}

	/**
	 * Shows the progress ("3/10") cut off the end of the description, after the description.
	 */
	void updateProgress(String progress) {
		String dex = dexText.getText().toString();
		// The span starts at the old text's length, so only the appended progress takes the gold
		// colour. Each call appends to whatever the view already shows.
		dexText.setText(SpanUtil.colorSpan(this, R.color.gold, dex + progress, dex.length()));
	}

	@Override
	public void loadData() {
		showLoading();
		// The loading dialog is shown before the request, so the reply path must dismiss it.
		GameRequests.getActMissionDetail(this, actionId, new ActiveDetailCallback(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// If super.onCreate already finished this activity, the layout, extras and request are all
		// skipped.
		if (isFinishing()) {
			return;
		}
		// Cleared on every open, so a flag left from an earlier screen does not force a reload.
		needRefresh = false;
		// Must come before setContentView, because Android refuses window features once content is
		// set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_active_detail);
		bindViews();
		Intent intent = getIntent();
		actionId = intent.getIntExtra("missionId", 0);
		activityStatus = intent.getIntExtra("status", 0);
		activityType = intent.getIntExtra("proceedStatus", 0);
		loadData();
	}
}
