/*
 * Handles a pick in the level dialog opened by reset_dark_btn. It refreshes the picked stage,
 * shows the matching rewardList text, moves the pager there and dismisses the dialog kept in
 * errorDialog.
 */
package com.tencent.qixiongapp;

import android.view.View;
import android.widget.AdapterView;

class LevelPickerItemClickListener implements AdapterView.OnItemClickListener {
  final FrostValleyClickListener owner;
  
  LevelPickerItemClickListener(FrostValleyClickListener owner) {
    this.owner = owner;
  }
  
  @Override
  public void onItemClick(AdapterView parent, View view, int position, long id) {
    this.owner.activity.refreshStageStatus(position);
    // rewardList is indexed by picker position, so it needs an entry for each row the level
    // adapter shows.
    this.owner.activity.resetView.setText((CharSequence)this.owner.activity.rewardList.get(position));
    this.owner.activity.viewPager.setCurrentItem(position);
    this.owner.activity.errorDialog.dismiss();
  }
}
