/*
 * Runs when the difficulty radio tab changes. It fills the current page's BattleSetting with the
 * dungeon and stage ids, sets sectionNum and the mode from the checked id, then sends a dungeon
 * request for that page.
 */
package com.tencent.qixiongapp;

import android.widget.RadioGroup;

import com.tencent.qixiongapp.model.BattleSetting;
import com.tencent.qixiongapp.model.StageItem;

class FrostValleyTabListener implements RadioGroup.OnCheckedChangeListener {
  final FrostValleyActivity activity;
  
  FrostValleyTabListener(FrostValleyActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    int page = this.activity.viewPager.getCurrentItem();
    ((BattleSetting)this.activity.sweepStageList.get(page)).setDupId(this.activity.dupId);
    ((BattleSetting)this.activity.sweepStageList.get(page)).setStageId(((StageItem)this.activity.stageStatusList.get(page)).getStageId());
    // radio_sample gives sectionNum 1 and mode 0; radio_hard gives 2 and 1. Any other id leaves
    // both unchanged but still sends the request with the ids just set.
    switch (checkedId) {
      default:
        break;
      case R.id.radio_sample:
        this.activity.sectionNum = 1;
        ((BattleSetting)this.activity.sweepStageList.get(page)).setMode(0);
        break;
      case R.id.radio_hard:
        this.activity.sectionNum = 2;
        ((BattleSetting)this.activity.sweepStageList.get(page)).setMode(1);
        break;
    } 
    this.activity.sendDungeonRequest(page);
  }
}
