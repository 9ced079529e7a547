package com.tencent.qixiongapp;

import android.view.View;
import android.widget.AdapterView;

/**
 * The tapped row position goes straight to selectDifficulty.
 */
class FrostValleyPositionClickListener implements AdapterView.OnItemClickListener {
  final FrostValleyActivity activity;
  
  FrostValleyPositionClickListener(FrostValleyActivity paramFrostValleyActivity) {
    this.activity = paramFrostValleyActivity;
  }
  
  @Override
  public void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong) {
    this.activity.selectDifficulty(paramInt);
  }
}
