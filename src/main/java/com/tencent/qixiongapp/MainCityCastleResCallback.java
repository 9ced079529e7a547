/*
 * Fills the main city's resource labels from a castle resource reply. On status 0 it wraps the
 * data in CastleResourceInfo and writes each amount, formatted by the activity, into a text view;
 * other statuses are only logged.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.model.CastleResourceInfo;
import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;

import java.util.HashMap;

class MainCityCastleResCallback implements ResponseCallback {
  final MainCityActivity activity;

  MainCityCastleResCallback(MainCityActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(int status, HashMap data) {
    AppLog.info(MainCityActivity.class.getSimpleName() + " aGetCastleRes", status
        + ", " + data);
    switch (status) {
      case 0:
        CastleResourceInfo i = new CastleResourceInfo(data);
        // Food, wood, stone, bronze and money go into levelText, vipText, powerText, rankText and
        // cityText in that order; idle population is shown unformatted.
        activity.levelText.setText(activity.formatCount(i.foodAmount));
        activity.vipText.setText(activity.formatCount(i.woodAmount));
        activity.powerText.setText(activity.formatCount(i.stoneAmount));
        activity.rankText.setText(activity.formatCount(i.bronzeAmount));
        activity.gridNameText.setText(i.idlePopulation + "");
        activity.cityText.setText(activity.formatCount(i.moneyAmount));
        break;
    }
  }
}
