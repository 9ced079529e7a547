package com.tencent.qixiongapp;

import android.view.View;

class FarmClickListener implements View.OnClickListener {
  final FarmActivity activity;
  
  FarmClickListener(FarmActivity paramFarmActivity) {
    this.activity = paramFarmActivity;
  }
  
  @Override
  public void onClick(View paramView) {
    switch (paramView.getId()) {
      default:
        return;
      case 2131034235:
      case 2131034234:
        break;
    } 
    this.activity.finish();
  }
}
