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
      case R.id.module_logo:
      case R.id.module_back:
        break;
    } 
    this.activity.finish();
  }
}
