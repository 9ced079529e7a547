/*
 * On a pager page change, shows the stage title and then branches on the stage's monster type.
 * Type 2 fills the page's BattleSetting with the dungeon id, the stage id and a mode taken from
 * sectionNum, then sends a dungeon request. Any other type refreshes the stage status.
 */
package com.tencent.qixiongapp;

import android.support.v4.view.ViewPager;

import com.tencent.qixiongapp.model.BattleSetting;
import com.tencent.qixiongapp.model.StageItem;

class FrostValleyPageListener implements ViewPager.OnPageChangeListener {
  final FrostValleyActivity activity;
  
  FrostValleyPageListener(FrostValleyActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onPageScrollStateChanged(int state) {}
  
  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
  
  @Override
  public void onPageSelected(int position) {
    // stageStatusList is indexed by page, so it needs an entry for every page.
    this.activity.showStageTitle(position);
    StageItem stageItem = (StageItem)this.activity.stageStatusList.get(position);
    if (stageItem.getMonsterType() == 2) {
      // sweepStageList is read at the same page index as stageStatusList.
      BattleSetting battleSetting = (BattleSetting)this.activity.sweepStageList.get(position);
      if (this.activity.sweepStageList != null) {
        battleSetting.setDupId(this.activity.dupId);
        battleSetting.setStageId(stageItem.getStageId());
        // sectionNum 1 gives mode 0; 2 or any other value gives mode 1.
        battleSetting.setMode((this.activity.sectionNum == 1) ? 0 : 1);
      } 
      // Type 2 pages return after the request and skip refreshStageStatus.
      this.activity.sendDungeonRequest(position);
      return;
    } 
    this.activity.refreshStageStatus(position);
  }
}
