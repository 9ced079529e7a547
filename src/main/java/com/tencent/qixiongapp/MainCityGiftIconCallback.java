/*
 * Sets the gift building's icon from a gift state reply. When the activity is still alive and the
 * status is 0, the building at firstIndex shows the full icon for state 1 and the empty icon
 * otherwise, including on server errors. The adapter then refreshes.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.model.BuildingItem;
import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class MainCityGiftIconCallback implements ResponseCallback {
  final MainCityActivity activity;

  MainCityGiftIconCallback(MainCityActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(int status, HashMap data) {
    BaseActivity.dismissLoadingDialog();
    AppLog.info(MainCityActivity.class.getSimpleName(),
        "aGiftIconState " + status + ", " + data);
    // Skips UI work once the activity is finishing; the loading dialog has already been dismissed
    // above.
    if (!activity.isFinishing()) {
      if (status == 0) {
        try {
          BuildingItem buidlingItem = activity.buildings.get(activity.firstIndex);
          JSONObject response = (JSONObject) data.get("response");
          int ret = response.getInt("ret");
          if (ret == 0) {
            JSONObject dataMsg = response.getJSONObject("data");
            // A missing state reads as 0 and gives the empty icon; only exactly 1 shows full.
            int state = dataMsg.has("state") ? dataMsg.getInt("state") : 0;
            if (state == 1) {
              buidlingItem.iconRes = R.drawable.gift_full_icon;
            } else {
              buidlingItem.iconRes = R.drawable.gift_empty_icon;
            }
          } else {
            buidlingItem.iconRes = R.drawable.gift_empty_icon;
          }

          activity.buildingAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }
    }
  }
}
