/*
 * Moves FarmActivity's pager to the page index stored as the tag of the checked radio button.
 */
package com.tencent.qixiongapp;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.tencent.qixiongapp.util.AppLog;

class FarmTabChangeListener implements RadioGroup.OnCheckedChangeListener {
  final FarmActivity activity;
  
  FarmTabChangeListener(FarmActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    AppLog.info("FarmActivity", "mTabChangeListener.onCheckedChanged " + checkedId);
    RadioButton radioButton = (RadioButton)this.activity.findViewById(checkedId);
    // The button's tag must be an Integer: another type fails the cast, and a missing tag gives
    // null, so intValue throws.
    this.activity.pager.setCurrentItem(((Integer)radioButton.getTag()).intValue());
  }
}
