/*
 * Chooses the farm building's icon from the enter-farm reply. The building at the activity's
 * lastIndex gets a harvest, matured tree, matured chicken or default icon, and the adapter is then
 * told to redraw. Non-success codes fall back to the default icon, while a nonzero status leaves
 * the icon unchanged.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.model.BuildingItem;
import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class MainCityFarmCallback implements ResponseCallback {
  final MainCityActivity activity;

  MainCityFarmCallback(MainCityActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(int status, HashMap data) {
    AppLog.info(MainCityActivity.class.getSimpleName(), "aEnterFarm "
        + status + ", " + data);
    try {
      if (status == 0) {
        // lastIndex must point at the farm entry in buildings when this reply arrives; it is only
        // read on status 0.
        BuildingItem building = activity.buildings.get(activity.lastIndex);
        JSONObject response = (JSONObject) data.get("response");
        int ret = response.getInt("ret");
        if (ret == 0) {
          JSONObject dataMsg = response.getJSONObject("data");
          int harvestNum = dataMsg.has("harvestNum")
              ? dataMsg.getInt("harvestNum")
              : 0;
          // Missing keys count as 0, which never matches the matured state 4.
          int treeStats = dataMsg.has("treeStats")
              ? dataMsg.getInt("treeStats")
              : 0;
          int chickenStats = dataMsg.has("chickenStats")
              ? dataMsg.getInt("chickenStats")
              : 0;
          // Precedence is pending harvest first, then a tree state of 4, then a chicken state of
          // 4. For example, harvestNum 0 with treeStats 4 and chickenStats 4 gives the matured
          // tree icon, while harvestNum 2 gives the harvest icon whatever the other states are.
          if (harvestNum > 0) {
            building.iconRes = R.drawable.farm_harvest0_icon;
          } else {
            if (treeStats == 4) {
              building.iconRes = R.drawable.farm_tree_matured_icon;
            } else if (chickenStats == 4) {
              building.iconRes = R.drawable.farm_chicken_matured_icon;
            } else {
              building.iconRes = R.drawable.farm_harvest1_icon;
            }
          }
        } else {
          building.iconRes = R.drawable.farm_harvest1_icon;
        }
        // Reached on both the success and error-code paths, so the grid always redraws with the
        // chosen icon.
        activity.buildingAdapter.notifyDataSetChanged();
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
