/*
 * Builds the academy screen as six tabs on BaseTabActivity, each a SeowonFragment created with its
 * own type key, and sets the title once the base onCreate has run.
 */
package com.tencent.qixiongapp;

import android.os.Bundle;

import com.tencent.qixiongapp.fragment.SeowonFragment;

import java.util.ArrayList;

public class SeowonActivity extends BaseTabActivity {
	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (isFinishing()) {
			return;
		}
		titleText.setText("书院");
		initPager();
	}

	/**
	 * Fragments and tab titles are matched by position, so a new tab needs an entry at the same
	 * index in both.
	 */
	private void initPager() {
		fragments = new ArrayList();
		fragments.add(SeowonFragment.newInstance("TT_ZIYUAN"));
		fragments.add(SeowonFragment.newInstance("TT_BUBING"));
		fragments.add(SeowonFragment.newInstance("TT_GONGBING"));
		fragments.add(SeowonFragment.newInstance("TT_QIBING"));
		fragments.add(SeowonFragment.newInstance("TT_ZHANCHE"));
		fragments.add(SeowonFragment.newInstance("TT_QIXIE"));

		super.setTabTitles(new String[] { "内政", "步兵", "弓兵", "骑兵", "战车", "器械" });
	}
}
