/*
 * Sends the upgrade castle request on tap, with a callback that holds this listener so the reply
 * can reach the activity.
 */
package com.tencent.qixiongapp;

import android.view.View;

import com.tencent.qixiongapp.network.GameRequests;

class MainCityUpgradeClickListener implements View.OnClickListener {
  final MainCityActivity activity;

  MainCityUpgradeClickListener(MainCityActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    GameRequests.upgradeCastle(activity, new MainCityUpgradeCallback(this));
  }
}
