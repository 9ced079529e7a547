/*
 * Forwards the clicked list position to FrostValleyActivity.selectDifficulty; the view and row id
 * are not used.
 */
package com.tencent.qixiongapp;

import android.view.View;
import android.widget.AdapterView;

class FrostValleyPositionClickListener implements AdapterView.OnItemClickListener {
  final FrostValleyActivity activity;
  
  FrostValleyPositionClickListener(FrostValleyActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onItemClick(AdapterView parent, View view, int position, long id) {
    this.activity.selectDifficulty(position);
  }
}
