/*
 * Handles two main city dialog buttons. Leaving reloads the city state with the flag false;
 * confirm shows loading and asks the server to rebuild the castle at the stored coordinates.
 */
package com.tencent.qixiongapp;

import android.view.View;

import com.tencent.qixiongapp.network.GameRequests;

class MainCityClickListener implements View.OnClickListener {
  final MainCityActivity activity;

  MainCityClickListener(MainCityActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.dialog_leaving:
        activity.loadCityState(false);
        break;

      case R.id.call_ok_button:
        activity.showLoading();
        // localNum and serverNum hold the X and Y position saved by the suggested position reply.
        GameRequests.rebuildCastle(activity, activity.localNum, activity.serverNum, new MainCityRebuildCallback(this));
        break;
    }
  }
}
