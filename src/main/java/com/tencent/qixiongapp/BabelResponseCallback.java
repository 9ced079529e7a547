/*
 * Handles the enter-babel response: it replaces activity.chapterAdapter with a new BabelState
 * holding the counters from data, shows the free and item counts in the title and subtitle views,
 * then adds two BattleListFragments and refreshes the pager. A transport error or a nonzero ret
 * shows a toast instead.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 进入关卡的回调函数，读取关卡次数并添加关卡子界面
 */
class BabelResponseCallback implements ResponseCallback {

    final GeneralLevelPageActivity activity;

    BabelResponseCallback(GeneralLevelPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int aRet, HashMap aResult) {
        // The loading dialog is closed first, so it goes away on every outcome, including a
        // JSONException.
        BaseActivity.dismissLoadingDialog();
        AppLog.info("GeneralLevelPageActivity", " aHeroEntryBabel " + aRet + ", " + aResult);
        if (aRet == 0) {
            JSONObject response;
            try {
                response = (JSONObject) aResult.get("response");
                if (response.getInt("ret") == 0) {
                    JSONObject data = response.getJSONObject("data");
                    activity.chapterAdapter = new BabelState(activity);
                    // Each counter defaults to 0 when its key is missing, so the titles can read
                    // "0/0".
                    activity.chapterAdapter.freeBabelTimes = data.has("freeBabelTimes") ? data.getInt("freeBabelTimes") : 0;
                    activity.chapterAdapter.maxFreeBabelTimes = data.has("maxFreeBabelTimes") ? data.getInt("maxFreeBabelTimes") : 0;
                    activity.chapterAdapter.itemBabelTimes = data.has("itemBabelTimes") ? data.getInt("itemBabelTimes") : 0;
                    activity.chapterAdapter.maxItemBabelTimes = data.has("maxItemBabelTimes") ? data.getInt("maxItemBabelTimes") : 0;
                    // Counts are shown as used/max, e.g. freeBabelTimes 2 and maxFreeBabelTimes 5
                    // give "2/5".
                    activity.titleView.setText(activity.chapterAdapter.freeBabelTimes + "/" + activity.chapterAdapter.maxFreeBabelTimes);
                    activity.subtitleView.setText(activity.chapterAdapter.itemBabelTimes + "/" + activity.chapterAdapter.maxItemBabelTimes);
                    activity.chapterAdapter.itemNum = data.has("itemNum") ? data.getInt("itemNum") : 0;
                    // Sections 1 and 2, both in mode 1; each successful response appends two more
                    // fragments to the list.
                    activity.fragments.add(new BattleListFragment(activity, 1, 1));//关卡子界面
                    activity.fragments.add(new BattleListFragment(activity, 2, 1));
                    activity.pagerAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showToast(activity, response.getString("msg"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastUtil.showToast(activity, "网络异常");
        }
    }
}
