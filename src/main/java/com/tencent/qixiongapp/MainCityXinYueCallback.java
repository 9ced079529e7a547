/*
 * Adds the hotline entry to the side menu when the membership query says the player qualifies.
 * With ret 0 and a type above 0, it inserts a type 3 item at index 2 and refreshes the adapter; a
 * nonzero ret is only logged.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.model.MainCityMenuItem;
import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class MainCityXinYueCallback implements ResponseCallback {
  final MainCityActivity activity;

  MainCityXinYueCallback(MainCityActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(int status, HashMap data) {
    if (status == 0) {
      // Read outside the try. The type below is read from the response itself, not from a nested
      // data object.
      JSONObject response = (JSONObject) data.get("response");
      try {
        int flag = response.getInt("ret");
        if (flag != 0) {
          AppLog.debug(MainCityActivity.class.getSimpleName(), "queryXinYueMember ret: " + flag);
        } else {
          int type = response.getInt("type");
          AppLog.debug(MainCityActivity.class.getSimpleName(), "queryXinYueMember type: " + type);
          activity.menuAdapter.notifyDataSetChanged();

          if (type > 0) {
            // Inserting at index 2 moves the later items down one place, which changes what each
            // position maps to in MainCityItemClickListener.
            activity.menuItems.add(2, new MainCityMenuItem(3, R.drawable.xinyue_menu_entry, "心悦热线"));
            activity.menuAdapter.notifyDataSetChanged();
          }
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
  }
}
