/*
 * Runs the building management screen, with a five-tab castle pager and a building info panel.
 * onCreate binds the views, which already requests the queue count and the building buff. It then
 * sets up the tabs and requests the castle list, each request through a callback that holds this
 * activity. updateTabs disables tabs above buildingLevel. A one-second Timer started by
 * startRefresh runs until stopRefresh, which onStop calls.
 */
package com.tencent.qixiongapp;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.tencent.qixiongapp.adapter.CastleFragmentPagerAdapter;
import com.tencent.qixiongapp.network.GameRequests;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class BuildingManagementActivity extends LoginRequiredActivity {

	/**
	 * Starts at 1, so once updateTabs runs with this default, only the first tab stays enabled.
	 */
	int buildingLevel = 1;
	int selectedIndex = 0;
	List fragments;

	TextView titleText;
	ViewSwitcher contentSwitcher;
	Button backButton;
	ImageView iconImage;
	TextView descriptionText;
	CastleFragmentPagerAdapter pagerAdapter;
	ViewPager pager;

	private RadioButton firstTabRadio;
	private RadioButton secondTabRadio;
	private RadioButton thirdTabRadio;
	private RadioButton fourthTabRadio;
	private RadioButton fifthTabRadio;
	RadioGroup tabGroup;

	RadioGroup.OnCheckedChangeListener checkedListener;
	private View.OnClickListener clickListener = new BuildingClickListener(this);

	private void disableTab(RadioButton button) {
		button.setEnabled(false);
		// Disabled tabs also get the hint text color, and nothing in this class enables them
		// again.
		button.setTextColor(getResources().getColor(R.color.text_hint));
	}

	private void initViews() {
		Button leftButton = (Button) findViewById(R.id.title_left);
		Button rightButton = (Button) findViewById(R.id.title_right);
		titleText = (TextView) findViewById(R.id.content_title);
		contentSwitcher = (ViewSwitcher) findViewById(R.id.content_switcher);
		backButton = (Button) findViewById(R.id.back);
		iconImage = (ImageView) findViewById(R.id.building_image);
		descriptionText = (TextView) findViewById(R.id.description);
		// Tag -1 sets the back button apart from the tabs, which carry tags 0 to 4.
		backButton.setTag(-1);

		// The info requests go out before the buttons get their listener.
		loadBuildingInfo();

		leftButton.setOnClickListener(clickListener);
		rightButton.setOnClickListener(clickListener);
		backButton.setOnClickListener(clickListener);
	}

	private void initTabs() {
		firstTabRadio = (RadioButton) findViewById(R.id.tab1);
		firstTabRadio.setTag(0);
		secondTabRadio = (RadioButton) findViewById(R.id.tab2);
		secondTabRadio.setTag(1);
		thirdTabRadio = (RadioButton) findViewById(R.id.tab3);
		thirdTabRadio.setTag(2);
		fourthTabRadio = (RadioButton) findViewById(R.id.tab4);
		fourthTabRadio.setTag(3);
		fifthTabRadio = (RadioButton) findViewById(R.id.tab5);
		fifthTabRadio.setTag(4);

		tabGroup = (RadioGroup) findViewById(R.id.castle_tabs);
		pager = (ViewPager) findViewById(R.id.viewpager);
		// fragmentManager and fragments are ready before getCastleList is sent.
		fragmentManager = getSupportFragmentManager();
		fragments = new ArrayList();

		GameRequests.getCastleList(this, new CastleListCallback(this));
	}

	// 按建筑等级禁用尚未开放的标签
	final void updateTabs() {
		// The checks are independent. A level of 3 disables the fourth and fifth tabs, and a level
		// of 0 or less disables all five.
		if (buildingLevel < 5) {
			disableTab(fifthTabRadio);
		}
		if (buildingLevel < 4) {
			disableTab(fourthTabRadio);
		}
		if (buildingLevel < 3) {
			disableTab(thirdTabRadio);
		}
		if (buildingLevel < 2) {
			disableTab(secondTabRadio);
		}
		if (buildingLevel < 1) {
			disableTab(firstTabRadio);
		}
	}

	public void startRefresh() {
		// Cancelling first keeps at most one timer running when this is called again.
		stopRefresh();

		refreshTimer = new Timer();
		refreshTask = new RefreshTimerTask(this);
		refreshTimer.schedule(refreshTask, 1000, 1000);
	}

	public void stopRefresh() {
		if (refreshTimer != null) {
			refreshTimer.cancel();
			refreshTimer = null;
		}
		if (refreshTask != null) {
			refreshTask.cancel();
			refreshTask = null;
		}
	}

	public void reloadData() {
		loadBuildingInfo();
	}

	public void loadBuildingInfo() {
		GameRequests.getBuildingQueueNum(this, new BuildingQueueCallback(this));
		GameRequests.getBuffByName(this, GameRequests.buildingState, new BuildingBuffCallback(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (isFinishing()) return;

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_building_manage);
		initViews();
		initTabs();

	}

	android.support.v4.app.FragmentManager fragmentManager;
	private Timer refreshTimer;
	private TimerTask refreshTask;

	@Override
	protected void onStop() {
		// The refresh stops whenever the screen is no longer visible.
		stopRefresh();
		super.onStop();
	}
}
