/*
 * Shows the hero settings screen as two tabs, built on BaseTabActivity's fragment list, tab
 * titles, pager and title view. An optional intent extra chooses which tab opens first.
 */
package com.tencent.qixiongapp;

import android.os.Bundle;

import java.util.ArrayList;

import com.tencent.qixiongapp.fragment.AidFragment;
import com.tencent.qixiongapp.fragment.HeroSetFragment;

public class HeroSettingsActivity extends BaseTabActivity {
	private int index;

	private void initPager() {
		// This must run before the tab choice below, because setCurrentItem picks among these
		// fragments in this order.
		fragments = new ArrayList<>();
		fragments.add(new HeroSetFragment());
		fragments.add(new AidFragment());
		setTabTitles(new String[]{"联盟","外援"});
		
	}
	
	@Override
	protected void initLayout() {
		setContentView(R.layout.activity_hero_settings);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleText.setText("武将设置");
		initPager();
		// the "index" extra selects the initial tab
		index=getIntent().getIntExtra("index", -1);
		// Only these two exact values move the pager: the first opens tab 1 (aid) and the second
		// opens tab 0. The default -1 or any other value leaves the pager at BaseTabActivity's
		// starting item.
		if(index==268435453){
			viewPager.setCurrentItem(1);
		}else if(index==268435454){
			viewPager.setCurrentItem(0);
		}

	}

}
