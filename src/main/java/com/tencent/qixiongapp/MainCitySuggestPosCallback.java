/*
 * Applies the suggested city position reply, closing the loading dialog first. On success it saves
 * the X, Y and country id on the activity, each defaulting to 0 when its key is missing. It then
 * either opens the country dialog or, when not navigating, writes the coordinates into the inputs
 * and shows the country flag. Server errors toast their message.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class MainCitySuggestPosCallback implements ResponseCallback {
  final MainCityActivity activity;
  /**
   * True to go straight to the country dialog; false to only fill the form fields.
   */
  final boolean navigate;

  MainCitySuggestPosCallback(MainCityActivity activity, boolean navigate) {
    this.activity = activity;
    this.navigate = navigate;
  }

  @Override
  public void onResult(int status, HashMap data) {

    BaseActivity.dismissLoadingDialog();
    AppLog.info(MainCityActivity.class.getSimpleName(), "aGetSuggestPos "
        + status + ", " + data);
    if (status == 0) {
      try {
        JSONObject response = (JSONObject) data.get("response");
        int ret = response.getInt("ret");
        if (ret == 0) {
          JSONObject dataMsg = response.getJSONObject("data");
          // These fields are also the coordinates sent by the rebuild request in
          // MainCityClickListener.
          activity.localNum = dataMsg.has("posX") ? dataMsg.getInt("posX") : 0;
          activity.serverNum = dataMsg.has("posY") ? dataMsg.getInt("posY") : 0;
          activity.countryId = dataMsg.has("countryId") ? dataMsg.getInt("countryId")
                  : 0;
          if (navigate) {
            activity.showCountryDialog();
          } else {
            activity.localInput.setText(activity.localNum + "");
            activity.serverInput.setText(activity.serverNum + "");
            // Looks up a drawable named country plus the id, for example country3 for id 3;
            // getIdentifier returns 0 when no such drawable exists.
            int flagId = activity.getResources().getIdentifier(
                    "country" + activity.countryId, "drawable",
                    activity.getPackageName());
            activity.flagImage.setImageResource(flagId);
          }
        } else {
          String msg = response.getString("msg");
          ToastUtil.showToast(activity, msg);
        }

      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
  }
}
