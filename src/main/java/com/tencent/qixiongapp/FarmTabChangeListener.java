package com.tencent.qixiongapp;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.tencent.qixiongapp.util.AppLog;

/**
 * Keeps the pager in step with the tab group. Each radio button's tag must hold its page index as
 * an Integer.
 */
class FarmTabChangeListener implements RadioGroup.OnCheckedChangeListener {
  final FarmActivity activity;
  
  FarmTabChangeListener(FarmActivity paramFarmActivity) {
    this.activity = paramFarmActivity;
  }
  
  @Override
  public void onCheckedChanged(RadioGroup paramRadioGroup, int paramInt) {
    AppLog.info("FarmActivity", "mTabChangeListener.onCheckedChanged " + paramInt);
    RadioButton radioButton = (RadioButton)this.activity.findViewById(paramInt);
    // A button without an Integer tag makes this line throw.
    this.activity.pager.setCurrentItem(((Integer)radioButton.getTag()).intValue());
  }
}
