/*
 * Closes FarmActivity when the module logo or the back view is clicked; any other view id is
 * ignored.
 */
package com.tencent.qixiongapp;

import android.view.View;

class FarmClickListener implements View.OnClickListener {
  final FarmActivity activity;
  
  FarmClickListener(FarmActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      default:
        return;
      case R.id.module_logo:
      case R.id.module_back:
        break;
    } 
    this.activity.finish();
  }
}
