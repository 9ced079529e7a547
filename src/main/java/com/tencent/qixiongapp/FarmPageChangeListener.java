package com.tencent.qixiongapp;

import android.support.v4.view.ViewPager;

import com.tencent.qixiongapp.util.AppLog;

class FarmPageChangeListener implements ViewPager.OnPageChangeListener {
  final FarmActivity activity;
  
  FarmPageChangeListener(FarmActivity paramFarmActivity) {
    this.activity = paramFarmActivity;
  }
  
  @Override
  public void onPageScrollStateChanged(int paramInt) {}
  
  @Override
  public void onPageScrolled(int paramInt1, float paramFloat, int paramInt2) {}
  
  /**
   * Mirrors pager moves back onto the tab group. Pages 0 and 1 each check their own button. Any
   * other index leaves the checked button as it is.
   */
  @Override
  public void onPageSelected(int paramInt) {
    AppLog.info("FarmActivity", "PageChangeListener.onPageSelected " + paramInt);
    switch (paramInt) {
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
