/*
 * Hosts a two-page ViewPager under a two-button RadioGroup. initViews sets the title, wires the
 * header buttons and finds the tabs and pager. setupPager then tags the tabs, creates the two
 * fragments in order and hands them to a CastleFragmentPagerAdapter. The tab and page listeners
 * are separate objects, each built around this activity, and the tab tags equal the page
 * positions.
 */
package com.tencent.qixiongapp;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.tencent.qixiongapp.adapter.CastleFragmentPagerAdapter;
import com.tencent.qixiongapp.fragment.FriendsFarmFragment;
import com.tencent.qixiongapp.fragment.PracticeDetailFragment;

import java.util.ArrayList;
import java.util.List;

public class FarmActivity extends LoginRequiredActivity {
	private android.support.v4.app.FragmentManager fragmentManager;
	ViewPager pager;
	private CastleFragmentPagerAdapter pagerAdapter;
	private List fragments;
	RadioGroup tabGroup;
	private RadioButton cropTab;
	private RadioButton animalTab;
	private RadioGroup.OnCheckedChangeListener tabListener = new FarmTabChangeListener(
			this);
	public ViewPager.OnPageChangeListener pageListener = new FarmPageChangeListener(this);
	private View.OnClickListener clickListener = new FarmClickListener(this);

	private void initViews() {
		TextView titleText = (TextView) findViewById(R.id.header_title);
		titleText.setText("农场");
		Button backButton = (Button) findViewById(R.id.module_back);
		Button refreshButton = (Button) findViewById(R.id.module_logo);
		backButton.setOnClickListener(this.clickListener);
		refreshButton.setOnClickListener(this.clickListener);

		this.tabGroup = ((RadioGroup) findViewById(R.id.tab_group));
		this.cropTab = ((RadioButton) findViewById(R.id.tab_zero));
		this.animalTab = ((RadioButton) findViewById(R.id.tab_one));
		this.pager = ((ViewPager) findViewById(R.id.pager));
	}

	private void setupPager() {
		// Tags 0 and 1 equal the positions of page1 and page2 in fragments, so a tab's tag matches
		// its page index.
		this.cropTab.setTag(Integer.valueOf(0));
		this.animalTab.setTag(Integer.valueOf(1));
		this.tabGroup.setOnCheckedChangeListener(this.tabListener);
		this.fragmentManager = getSupportFragmentManager();
		this.fragments = new ArrayList();

		PracticeDetailFragment page1 = new PracticeDetailFragment();
		FriendsFarmFragment page2 = new FriendsFarmFragment();
		this.fragments.add(page1);
		this.fragments.add(page2);

		this.pagerAdapter = new CastleFragmentPagerAdapter(this.fragmentManager,
				this.fragments);
		this.pager.setAdapter(this.pagerAdapter);
		// Page 0 is shown first, and the page listener is attached only after this call.
		this.pager.setCurrentItem(0);
		this.pager.setOnPageChangeListener(this.pageListener);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (isFinishing()) {
			return;
		}
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.farm_add_content);
		initViews();
		// initViews must run first, because setupPager uses the tabs, group and pager that it
		// assigns.
		setupPager();
	}
}
