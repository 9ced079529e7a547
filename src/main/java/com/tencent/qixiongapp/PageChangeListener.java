/*
 * Keeps the building screen's tab group in line with the pager. Selecting page N checks the
 * matching tab, and checking it fires the group's own change listener.
 */
package com.tencent.qixiongapp;

import android.support.v4.view.ViewPager;

import com.tencent.qixiongapp.util.AppLog;

public class PageChangeListener implements ViewPager.OnPageChangeListener {
	
	final BuildingManagementActivity activity;
	
	public PageChangeListener(BuildingManagementActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		AppLog.info("BuildingManagementActivity", "PageChangeListener.onPageSelected " + position);
		
		// Only pages 0 to 4 have tabs, so selecting any later page leaves the checked tab
		// unchanged.
		switch (position) {
		case 0:
			activity.tabGroup.check(R.id.tab1);
			break;
		case 1:
			activity.tabGroup.check(R.id.tab2);
			break;
		case 2:
			activity.tabGroup.check(R.id.tab3);
			break;
		case 3:
			activity.tabGroup.check(R.id.tab4);
			break;
		case 4:
			activity.tabGroup.check(R.id.tab5);
			break;
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {		
	}

}
