/*
 * Only toggles the side menu drawer, passing true, on each tap; it sends no request.
 */
package com.tencent.qixiongapp;

import android.view.View;

class MainCityRetryClickListener implements View.OnClickListener {
  final MainCityActivity activity;

  MainCityRetryClickListener(MainCityActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.menuDrawer.toggleMenu(true);
  }
}
