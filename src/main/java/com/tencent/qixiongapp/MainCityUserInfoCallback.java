/*
 * Renders the player panel from the castle user info reply. On status 0 it builds and stores a
 * PlayerInfo, resolves the avatar and country images by drawable name, and fills the name, level,
 * cash and pay point labels. It then sets the upgrade button, the honor text and the progress bar,
 * and starts a city state load when castleStatus is 1. Other statuses are only logged.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.model.PlayerInfo;
import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;

import java.util.HashMap;

class MainCityUserInfoCallback implements ResponseCallback {
  final MainCityActivity activity;

  MainCityUserInfoCallback(MainCityActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(int status, HashMap data) {
    AppLog.info(MainCityActivity.class.getSimpleName() + " aGetCastleUserInfo",
        status + ", " + data);
    switch (status) {
      case 0:
        activity.cityInfo = new PlayerInfo(data);
        // Written to a static field, so the value is shared by every instance of the screen.
        MainCityActivity.currentTab = activity.cityInfo.rankId;
            int icon = activity.getResources().getIdentifier(activity.cityInfo.icon, "drawable", activity.getPackageName());
            activity.avatarImage.setImageResource(icon);
        int countryIcon = activity.getResources().getIdentifier("country" + activity.cityInfo.countryId, "drawable",
                        activity.getPackageName());
                activity.vipImage.setImageResource(countryIcon);
        activity.levelValue.setText(activity.cityInfo.userName);
        activity.goldValue.setText("Lv." + activity.cityInfo.rankId);
        activity.goldText.setText(activity.cityInfo.cash + "");
        activity.foodText.setText(activity.cityInfo.payPoint + "");
            // Upgrade is offered when rangeValue has reached rangeCeil and the castle is not at
            // level 30. For example, level 12 with value 500 and ceil 500 offers an upgrade to
            // level 13 and wires the click listener. Otherwise the button shows the current level,
            // is disabled and loses its listener.
            if (activity.cityInfo.rangeValue >= activity.cityInfo.rangeCeil
                && activity.cityInfo.castleLevel != 30) {
          activity.signButton.setText("升级至" + (activity.cityInfo.castleLevel + 1) + "级城池");
          activity.signButton.setEnabled(true);
          activity.signButton.setOnClickListener(activity.clickListener);
        } else {
          activity.signButton.setText(activity.cityInfo.castleLevel + "级城池");
          activity.signButton.setEnabled(false);
          activity.signButton.setOnClickListener(null);
        }
        // The caption switches at rankId 100: below it the experience caption is used, and from
        // 100 on the other caption.
        activity.foodValue.setText((activity.cityInfo.rankId < 100 ? "经验：" : "阅历："));
        activity.titleText.setText(activity.cityInfo.honor + "/" + activity.cityInfo.maxHonor);
        // Progress is measured from rangeLow; for example, low 200, high 700 and value 450 give
        // max 500 and progress 250, which is half full.
        int max = activity.cityInfo.rangeHigh - activity.cityInfo.rangeLow;
        activity.progressBar.setMax(max);
        int progress = activity.cityInfo.rangeValue - activity.cityInfo.rangeLow;
            activity.progressBar.setProgress(progress);
            activity.progressBar.invalidate();
        if (activity.cityInfo.castleStatus == 1) {
          // Passes true, unlike the leaving button in MainCityClickListener, which passes false.
          activity.loadCityState(true);
        }
        break;
    }
  }
}
