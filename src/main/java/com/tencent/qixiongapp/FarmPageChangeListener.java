/*
 * Keeps FarmActivity's tab group in step with its pager. Selecting page 0 checks tab_zero and page
 * 1 checks tab_one; any other page is only logged.
 */
package com.tencent.qixiongapp;

import android.support.v4.view.ViewPager;

import com.tencent.qixiongapp.util.AppLog;

class FarmPageChangeListener implements ViewPager.OnPageChangeListener {
  final FarmActivity activity;
  
  FarmPageChangeListener(FarmActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onPageScrollStateChanged(int state) {}
  
  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
  
  @Override
  public void onPageSelected(int position) {
    AppLog.info("FarmActivity", "PageChangeListener.onPageSelected " + position);
    // Checking a tab fires FarmTabChangeListener, which moves the pager to the tab's tagged page.
    // With matching tags, that page is the one already shown.
    switch (position) {
      default:
        return;
      case 0:
        this.activity.tabGroup.check(R.id.tab_zero);
        return;
      case 1:
        break;
    } 
    this.activity.tabGroup.check(R.id.tab_one);
  }
}
