/*
 * Handles the daily mission list reply for ChongLouItemFragment. On success it restarts the
 * countdown, shows rank and action points, and rebuilds the fragment's items from the missions
 * array, keeping only those that fit the user's rank. It then refreshes the adapter and shows the
 * footer only when nothing was kept. It writes straight into the fragment's pageIndex and items,
 * which MissionAdapter reads when drawing rows. A non-zero ret shows the server's msg as a toast,
 * and a non-zero code does nothing beyond hiding progress.
 */
package com.tencent.qixiongapp.fragment;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;
import com.tencent.qixiongapp.model.DailyMission;

class DailyMissionListCallback implements ResponseCallback {

    final ChongLouItemFragment dailyFragment;

    DailyMissionListCallback(ChongLouItemFragment dailyFragment) {
        this.dailyFragment = dailyFragment;
    }

    @Override
    public void onResult(int code, HashMap resultData) {
        // Hidden first so the spinner goes away on every outcome, including a failed request.
        dailyFragment.hideProgress();

        AppLog.info("DailyFragment", "aGetDailyMissionList " + resultData);
        if (code == 0) {
            JSONObject response;
            try {
                response = (JSONObject) resultData.get("response");
                int ret = response.getInt("ret");
                if (ret == 0) {
                    dailyFragment.startCountdown();

                    JSONObject data = response.getJSONObject("data");
                    int rankId = data.getInt("rankId");
                    // pageIndex holds the action-point total here. MissionAdapter compares each
                    // mission's point cost against it.
                    dailyFragment.pageIndex = data.getInt("actPoint");
                    dailyFragment.titleView.setText("君主等级：" + rankId);
                    dailyFragment.hintView.setText("行动力：" + dailyFragment.pageIndex);

                    // A new list replaces the old one, so missions from the previous load do not
                    // remain once ret is 0.
                    dailyFragment.items = new ArrayList<DailyMission>();

                    JSONArray dm_list = data.getJSONArray("missions");
                    for (int i = 0; i < dm_list.length(); i++) {
                        DailyMission item = new DailyMission(dm_list.getJSONObject(i));
                        // Missions at rankId 100 reward prestige, and all others reward
                        // experience. For example, honor 30 at rankId 5 gives "经验+30".
                        item.remark = (item.rankId != 100 ? "经验+" : "威望+") + item.honor;
                        // Keeps a mission when the user's rank lies between item.rankId and
                        // maxUserLevel inclusive. For example, with a mission range of 3 to 6,
                        // rank 5 is kept and rank 7 is dropped. The first clause covers a mission
                        // whose minimum and maximum both equal the user's rank below 100.
                        if (
                                (item.rankId == item.maxUserLevel && rankId == item.rankId && rankId < 100)
                                        || (rankId >= item.rankId && rankId <= item.maxUserLevel)) {
                            dailyFragment.items.add(item);
                        }
                    }

                    dailyFragment.itemAdapter.notifyDataSetChanged();
                    if (dailyFragment.items.size() == 0) {
                        dailyFragment.footerView.setVisibility(View.VISIBLE);
                    } else {
                        dailyFragment.footerView.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtil.showToast(
                            dailyFragment.getActivity(), response.getString("msg"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
