/*
 * Loads the hero list for the expedition screen. On success it rebuilds the activity's hero map,
 * keeps only server heroes whose ids appear in heroSelections, and shows them. Each success
 * replaces heroList with a new list; a failure leaves the old one in place.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.ToastUtil;
import com.tencent.qixiongapp.model.SelectHero;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ExpeditionHeroListCallback implements ResponseCallback {

    final ExpeditionActivity activity;

    ExpeditionHeroListCallback(ExpeditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int code, HashMap map) {
        // Dismissed first, so the loading dialog closes whatever the outcome.
        BaseActivity.dismissLoadingDialog();
        JSONObject ob = null;
        if (code == 0) {
            try {
                ob = (JSONObject) map.get("response");
                int resultState = ob.getInt("ret");
                if (resultState == 0) {
                    // Runs before the loop, which filters against heroSelections.
                    activity.buildHeroMap();
                    JSONObject objData = ob.getJSONObject("data");
                    JSONArray arrayHeroList = objData.getJSONArray("heroList");
                    // A new list each time, so heroes from an earlier reply do not pile up.
                    activity.heroList = new ArrayList<SelectHero>();
                    for (int i = 0; i < arrayHeroList.length(); i++) {
                        JSONObject objHero = arrayHeroList.getJSONObject(i);
                        SelectHero Hero = new SelectHero(objHero);
                        // Heroes keep the server's order. Example: server ids 3, 5, 7 with
                        // heroSelections keys 5 and 7 give heroList [5, 7].
                        if (activity.heroSelections.containsKey(Hero.heroId)) {
                            activity.heroList.add(Hero);
                        }
                    }
                    activity.showHeroes(activity.heroList);

                } else {
                    ToastUtil.showToast(activity, ob.getString("msg"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
