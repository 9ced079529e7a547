/*
 * Handles the relic-battle group list reply for RelicsFightActivity by building a TeamPairInfo
 * from each groupList entry. When the top-level isApplyUser is positive, it marks the title as
 * already signed up. A nonzero ret toasts the server msg; a nonzero code is only logged.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;
import com.tencent.qixiongapp.model.TeamPairInfo;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Replaces activity.items with the groups, in response order, and redraws the list.
 */
class RelicsGroupListCallback implements ResponseCallback {
    final RelicsFightActivity activity;

    RelicsGroupListCallback(RelicsFightActivity fightActivity) {
        activity = fightActivity;
    }

    public void onResult(int code, HashMap result) {
        BaseActivity.dismissLoadingDialog();
        AppLog.info("RelicsFightActivity", code + ", " + result);
        if (code == 0) {
            try {
                JSONObject response = (JSONObject) result.get("response");
                int i = response.getInt("ret");
                if (i == 0) {
                    JSONObject data = response.getJSONObject("data");
                    JSONArray groupList = data.getJSONArray("groupList");
                    // Clearing comes before parsing, so if an entry fails, items keeps only the
                    // entries added before it.
                    activity.items.clear();
                    for (int j = 0; j < groupList.length(); j++) {
                        JSONObject item = groupList.getJSONObject(j);
                        TeamPairInfo teamPairInfo = new TeamPairInfo(item);
                        activity.items.add(teamPairInfo);
                    }
                    activity.adapter.notifyDataSetChanged();
                    // isApplyUser is read from response, not data. If it is missing, getInt throws
                    // after the list was already redrawn, and the catch redraws it again.
                    if (response.getInt("isApplyUser") > 0) {
                        activity.titleView.setText("(已经报名)");
                    }
                } else {
                    String msg = response.getString("msg");
                    ToastUtil.showToast(activity, msg);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // Redraws so the list matches whatever items now holds after a partial parse,
                // which may be empty.
                activity.adapter.notifyDataSetChanged();
            }
        }
    }
}
