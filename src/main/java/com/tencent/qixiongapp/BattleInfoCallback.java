/*
 * Fills a babel fragment's list from the enter-babel response: each entry of data.battleInfo
 * becomes a BattleStage carrying its index, and the list is shown through a new BattleListAdapter.
 * A transport error shows a toast; a nonzero ret leaves the list as it was.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.model.BattleStage;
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
 * 获取当前章节关卡信息
 */
class BattleInfoCallback implements ResponseCallback {

    final BattleListFragment parent;

    BattleInfoCallback(BattleListFragment fragment) {
        this.parent = fragment;
    }

    @Override
    public void onResult(int aRet, HashMap aResult) {
        // Progress is hidden first, so the spinner clears on every outcome.
        parent.hideProgress();
        AppLog.info("GeneralLevelPageActivity", " aHeroEntryBabel " + aRet + ", " + aResult);
        if (aRet == 0) {
            JSONObject response = null;
            try {
                response = (JSONObject) aResult.get("response");
                if (response.getInt("ret") == 0) {
                    JSONObject data = response.getJSONObject("data");
                    // A new FightState replaces the activity's sectionAdapter on each successful
                    // response.
                    parent.activity.sectionAdapter = new FightState(parent.activity);
                    JSONArray jsonArray = data.getJSONArray("battleInfo");
                    List listData = new ArrayList();
                    for(int i = 0; i < jsonArray.length(); i++){
                        listData.add(new BattleStage(i, jsonArray.getJSONObject(i)));
                    }
                    // getActivity() supplies the context used for inflating rows and, later, for
                    // starting CrossLevelActivity; an empty battleInfo array yields an empty list.
                    BattleListAdapter listAdapter = new BattleListAdapter(parent.activity, listData, parent.getActivity(), parent.sectionNum);
                    parent.listView.setAdapter(listAdapter);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastUtil.showToast(parent.activity, "网络异常");
        }
    }
}
