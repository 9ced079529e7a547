package com.tencent.qixiongapp;

import android.support.v4.view.ViewPager;

import com.tencent.qixiongapp.model.BattleSetting;
import com.tencent.qixiongapp.model.StageItem;

class FrostValleyPageListener implements ViewPager.OnPageChangeListener {
  final FrostValleyActivity activity;
  
  FrostValleyPageListener(FrostValleyActivity paramFrostValleyActivity) {
    this.activity = paramFrostValleyActivity;
  }
  
  @Override
  public void onPageScrollStateChanged(int paramInt) {}
  
  @Override
  public void onPageScrolled(int paramInt1, float paramFloat, int paramInt2) {}
  
  @Override
  public void onPageSelected(int paramInt) {
    // rewardList and stageStatusList are indexed by page; a page past the titles keeps the label.
    if (paramInt < this.activity.rewardList.size())
      this.activity.resetView.setText((CharSequence)this.activity.rewardList.get(paramInt));
    StageItem stageItem = (StageItem)this.activity.stageStatusList.get(paramInt);
    // Stages of monster type 2 resend the dungeon request with the current mode. All other stages
    // only refresh their local status.
    if (stageItem.getMonsterType() == 2) {
      BattleSetting battleSetting = (BattleSetting)this.activity.sweepStageList.get(paramInt);
      if (this.activity.sweepStageList != null) {
        battleSetting.setDupId(this.activity.dupId);
        battleSetting.setStageId(stageItem.getStageId());
        // Same mapping as the tab listener: section 1 gives mode 0, and anything else gives mode
        // 1.
        battleSetting.setMode((this.activity.sectionNum == 1) ? 0 : 1);
      } 
      this.activity.sendDungeonRequest(paramInt);
      return;
    } 
    this.activity.refreshStageStatus(paramInt);
  }
}
