/*
 * Fills a dungeon fragment from the enter-battlefield response: it stores the fight counts in a
 * new FightState on the activity, shows the remaining count in the footer, and lists
 * data.moonDuplicates as Dungeon rows through a new DuplicateListAdapter. A nonzero ret shows the
 * server's msg; a transport error shows a network toast.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.model.Dungeon;
import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 副本信息
 */
class FieldFightCallback implements ResponseCallback {

    final BattleListFragment parent;

    FieldFightCallback(BattleListFragment fragment) {
        this.parent = fragment;
    }

    @Override
    public void onResult(int aRet, HashMap aResult) {
        // Progress is hidden first, so the spinner clears on every outcome.
        parent.hideProgress();
        AppLog.info("GeneralLevelPageActivity", "aEntryBattleField " + aRet + ", " + aResult);
        if (aRet == 0) {
            JSONObject response;
            try {
                response = (JSONObject) aResult.get("response");
                if (response.getInt("ret") == 0) {
                    JSONObject data = response.getJSONObject("data");
                    parent.activity.sectionAdapter = new FightState(parent.activity);
                    // Missing counts default to 0, giving a footer of "0/0 次".
                    parent.activity.sectionAdapter.eliteFightNum = data.has("eliteFightNum") ? data.getInt("eliteFightNum") : 0;
                    parent.activity.sectionAdapter.totalFightNum = data.has("totalFightNum") ? data.getInt("totalFightNum") : 0;
                    // Remaining is total minus elite, e.g. totalFightNum 10 and eliteFightNum 3
                    // give "7/10 次".
                    parent.activity.footerView.setText((parent.activity.sectionAdapter.totalFightNum - parent.activity.sectionAdapter.eliteFightNum) + "/" + parent.activity.sectionAdapter.totalFightNum + " 次");
                    // If moonDuplicates is missing, this throws after the footer is already set,
                    // so the footer updates while the list keeps its old adapter.
                    JSONArray jsonArray = data.getJSONArray("moonDuplicates");
                    List listData = new ArrayList();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        listData.add(new Dungeon(jsonArray.getJSONObject(i)));
                    }
                    DuplicateListAdapter listAdapter = new DuplicateListAdapter(parent.activity, listData, parent.sectionNum);
                    parent.listView.setAdapter(listAdapter);
                } else {
                    ToastUtil.showToast(parent.activity, response.getString("msg"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastUtil.showToast(parent.activity, "网络异常");
        }
    }
}
