/*
 * Tab screen with two modes, picked by the intent extra "locked_page_choose", which defaults to 1.
 * onCreate sets up the views for the mode. onResume rebuilds the inherited fragment list: mode 1
 * asks the server for babel data and titles two chapter tabs, and mode 2 adds a single
 * BattleListFragment locally and hides the tabs.
 */
package com.tencent.qixiongapp;

import android.view.View;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qixiongapp.network.GameRequests;

import java.util.ArrayList;

public class GeneralLevelPageActivity extends BaseTabActivity {

	/**
	 * 页面初始化时的类型选项
	 */
	private int pageType;
	private LinearLayout mainLayout;
	TextView titleView;
	TextView subtitleView;
	private Button actionButton;
	private LinearLayout secondLayout;
	TextView footerView;
	FightState sectionAdapter;
	BabelState chapterAdapter;

	private void initPager() {
		this.mainLayout = ((LinearLayout)findViewById(R.id.main_layout));
		this.secondLayout = ((LinearLayout)findViewById(R.id.second_layout));
		// Any other pageType sets up neither page.
		switch (this.pageType) {
			case 1:
				initMainPage();
				break;
			case 2:
				initSecondaryPage();
				break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		loadPageContent();
	}

	private void loadPageContent() {
		// A new list on every resume keeps mode 2 from adding another copy of its fragment each
		// time.
		this.fragments = new ArrayList();
		switch (this.pageType) {
			case 1:
				loadChapterList();
				break;
			case 2:
				loadChapterOne();
				break;
		}
	}

	private void loadChapterOne() {
		this.setTabTitles(new String[] { "第一章" });
		this.fragments.add(new BattleListFragment(this, 1, 2));
		this.pagerAdapter.notifyDataSetChanged();
	}

	private void loadChapterList() {
		showLoading();
		GameRequests.enterBabelWithHero(this, 1, new BabelResponseCallback(this));
		// The tab titles are set right after the request is sent, before any reply arrives.
		this.setTabTitles(new String[] { "第一章", "第二章" });
	}

	private void initMainPage() {
		this.titleText.setText("过关斩将");
		this.secondLayout.setVisibility(View.GONE);
		this.titleView = ((TextView)findViewById(R.id.stage_title_text));
		this.subtitleView = ((TextView)findViewById(R.id.stage_subtitle_text));
		this.actionButton = ((Button)findViewById(R.id.upgrade_btn));
		this.actionButton.setOnClickListener(new ItemDialogOpener(this));
	}

	private void initSecondaryPage() {
		this.sectionAdapter = new FightState(this);
		this.titleText.setText("霜月副本");
		// Mode 2 has only one chapter, so its tab row and the mode 1 layout are hidden.
		this.tabGroup.setVisibility(View.GONE);
		this.mainLayout.setVisibility(View.GONE);
		this.footerView = ((TextView)findViewById(R.id.dungeon_footer_text));
		this.actionButton = ((Button)findViewById(R.id.dungeon_upgrade_btn));
		this.actionButton.setOnClickListener(new BabelDialogOpener(this));
	}

	@Override
	protected void initLayout() {
		setContentView(R.layout.page_level_locked);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (!isFinishing()) {
			if (getIntent() != null)
				this.pageType = getIntent().getIntExtra("locked_page_choose", 1);
			initPager();
		}
	}
}
