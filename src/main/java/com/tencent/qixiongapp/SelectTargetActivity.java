/*
 * Lists opponents for the ranking fight. onCreate works out which page to request from the
 * caller's curRanking and wires the title-bar buttons to a SelectTargetClickListener. loadData
 * then asks GameRequests.chooseFightTarget for that page and hands the reply to
 * SelectTargetFightCallback. targetList, targets, selectedTarget and targetAdapter are
 * package-visible for those helpers.
 */
package com.tencent.qixiongapp;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.util.AppLog;

import java.util.List;

public class SelectTargetActivity extends LoginRequiredActivity {
	TextView titleView;
	ListView targetList;

	List targets;

	private Button leftButton;
	private Button rightButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (isFinishing()) {
			return;
		}
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_select_target);
		Bundle intentData = getIntent().getExtras();
		// Example: curRanking 250 gives nextPage 150, and any value up to 100 gives 1. With no
		// extras curRanking stays 1 and nextPage stays 0; extras without the key give curRanking 0
		// and nextPage 1.
		if (intentData != null) {
			curRanking = intentData.getInt("curRanking");
			if (curRanking > 100) {
				nextPage = (curRanking - 100);
			} else {
				nextPage = 1;
			}
		}
		initViews();
		// Set before the first loadData call.
		initialized = true;
		loadData();
	}

	int curRanking = 1;
	int nextPage;
	View.OnClickListener clickListener = new SelectTargetClickListener(this);

	private void initViews() {
		TextView titleView = (TextView) findViewById(R.id.textView_title);
		titleView.setText("轩辕会武");
		leftButton = (Button) findViewById(R.id.button1);
		rightButton = (Button) findViewById(R.id.button_right);
		leftButton.setOnClickListener(clickListener);
		rightButton.setOnClickListener(clickListener);
		targetList = (ListView) findViewById(R.id.target_list);
	}

	int selectedTarget = -1;
	BaseAdapter targetAdapter = new FightTargetAdapter(this);
	boolean initialized;

	@Override
	public void loadData() {
		showLoading();

		AppLog.info("SelectTargetActivity", " aChooseFightTarget next page "
				+ nextPage);
		GameRequests.chooseFightTarget(this, nextPage,
				new SelectTargetFightCallback(this));
	}
}
