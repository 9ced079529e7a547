/*
 * Toggles the side menu drawer, passing true, on each tap.
 */
package com.tencent.qixiongapp;

import android.view.View;

class MainCityRefreshClickListener implements View.OnClickListener {
  final MainCityActivity activity;

  MainCityRefreshClickListener(MainCityActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.menuDrawer.toggleMenu(true);
  }
}
