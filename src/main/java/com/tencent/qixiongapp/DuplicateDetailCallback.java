/*
 * Rebuilds the stage pager from the moonList response. Each entry becomes a StageItem, unlocked
 * when its stageId is at most rewardCursor, and the HeroCardFragment list is synced to match. It
 * then rebuilds the title strings in rewardList, picks the pager page (a pending currentPageItem
 * or the last stage) and refreshes the title and status for that page. Nothing changes unless the
 * activity is alive and both resultCode and ret are 0.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.fragment.HeroCardFragment;
import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.model.StageInfo;
import com.tencent.qixiongapp.model.StageItem;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class DuplicateDetailCallback implements ResponseCallback {
    final FrostValleyActivity activity;

    DuplicateDetailCallback(FrostValleyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int resultCode, HashMap resultMap) {
        BaseActivity.dismissLoadingDialog();
        // The raw result map is logged before any check, so failed calls are logged too.
        AppLog.info("FrostValleyActivity",
                "getDuplicateDetail.aEntryDup " + resultCode + ", " + resultMap);
        if (!activity.isFinishing() && resultCode == 0) {
            try {
                JSONObject response = (JSONObject) resultMap.get("response");
                if (response.getInt("ret") == 0) {
                    JSONArray moonList = response.getJSONObject("data").getJSONArray("moonList");
                    // stageStatusList is cleared first, so a parse failure partway through leaves
                    // only the entries read so far.
                    activity.stageStatusList.clear();
                    for (int index = 0; index < moonList.length(); index++) {
                        JSONObject stageJson = moonList.getJSONObject(index);
                        StageInfo stageInfo = new StageInfo(stageJson);
                        // a stage is reachable once the reward cursor has passed its id
                        boolean unlocked = stageInfo.stageId <= activity.rewardCursor;
                        activity.stageStatusList.add(new StageItem(stageInfo, unlocked));
                    }
                    // Fragments are reused by position and only missing ones are created. When the
                    // new list is shorter, the surplus fragments are removed from stageList.
                    for (int index = 0; index < activity.stageStatusList.size(); index++) {
                        if (activity.stageList.size() <= index) {
                            activity.stageList.add(HeroCardFragment
                                    .newInstance((StageItem) activity.stageStatusList.get(index)));
                        } else {
                            ((HeroCardFragment) activity.stageList.get(index))
                                    .setCard((StageItem) activity.stageStatusList.get(index));
                        }
                    }
                    // For example, 5 fragments and 3 new stages update indices 0 to 2 in place and
                    // trim indices 3 and 4 from the end.
                    while (activity.stageList.size() > activity.stageStatusList.size()) {
                        activity.stageList.remove(activity.stageList.size() - 1);
                    }
                    // The adapter gets the list only after trimming, so it never holds more pages
                    // than stages.
                    activity.pagerAdapter.setItems(activity.stageList);
                    activity.rewardList.clear();
                    // rewardList was just cleared, so the loop starts at 0. A title is built only
                    // for indices below chineseNumerals.length, so rewardList can end up shorter
                    // than stageStatusList.
                    for (int index = activity.rewardList.size() == 0 ? 0 : activity.rewardList.size();
                            index < activity.stageStatusList.size(); index++) {
                        if (index < activity.chineseNumerals.length) {
                            StageItem stageItem = (StageItem) activity.stageStatusList.get(index);
                            // Each title joins a fixed prefix, the numeral for the index, a fixed
                            // suffix and one of two labels: one for monster type 2 and the other
                            // for any other type.
                            activity.rewardList.add(new StringBuilder().append("\u7b2c")
                                    .append(activity.chineseNumerals[index]).append("\u5173 ")
                                    .append(stageItem.getMonsterType() == 2 ? " \u7cbe\u82f1\u602a" : " \u666e\u901a\u602a")
                                    .toString());
                        }
                    }
                    // A pending currentPageItem is applied once and then reset to -1, so later
                    // refreshes fall back to the last page.
                    if (activity.currentPageItem != -1) {
                        activity.viewPager.setCurrentItem(activity.currentPageItem);
                        activity.currentPageItem = -1;
                    } else {
                        // With no pending page, the pager lands on the last stage.
                        activity.viewPager.setCurrentItem(activity.stageList.size() - 1);
                    }
                    // The item is read back from the pager rather than reused, so the title and
                    // status match the page the pager actually selected.
                    int currentItem = activity.viewPager.getCurrentItem();
                    activity.showStageTitle(currentItem);
                    activity.refreshStageStatus(currentItem);
                } else {
                    activity.showToast(response.getString("msg"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
