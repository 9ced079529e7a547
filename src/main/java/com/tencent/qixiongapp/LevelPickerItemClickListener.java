package com.tencent.qixiongapp;

import android.view.View;
import android.widget.AdapterView;

/**
 * The picked row index is used as the page index.
 */
class LevelPickerItemClickListener implements AdapterView.OnItemClickListener {
  final FrostValleyClickListener owner;
  
  LevelPickerItemClickListener(FrostValleyClickListener paramFrostValleyClickListener) {
    this.owner = paramFrostValleyClickListener;
  }
  
  @Override
  public void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong) {
    // Status and label are updated before the pager moves. The dialog is closed last.
    this.owner.activity.refreshStageStatus(paramInt);
    this.owner.activity.resetView.setText((CharSequence)this.owner.activity.rewardList.get(paramInt));
    this.owner.activity.viewPager.setCurrentItem(paramInt);
    this.owner.activity.errorDialog.dismiss();
  }
}
