/*
 * Handles the hero-list response. It keeps only heroes whose ids are in heroSelectMap, pads the
 * list and pushes it into heroAdapter. Unlike the other callbacks here, it neither closes the
 * loading dialog nor checks whether the activity is finishing.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.model.SelectHero;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class HeroListCallback implements ResponseCallback {
    final FrostValleyActivity activity;

    HeroListCallback(FrostValleyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int resultCode, HashMap resultMap) {
        if (resultCode == 0) {
            try {
                JSONObject response = (JSONObject) resultMap.get("response");
                if (response.getInt("ret") == 0) {
                    activity.buildSelectedIds();
                    // heroList is cleared and refilled in place, so the adapter is handed the same
                    // list object each time.
                    activity.heroList.clear();
                    JSONArray heroArray = response.getJSONObject("data").getJSONArray("heroList");
                    for (int index = 0; index < heroArray.length(); index++) {
                        SelectHero hero = new SelectHero(heroArray.getJSONObject(index));
                        // Heroes whose id is not a key of heroSelectMap are dropped from the
                        // response.
                        if (activity.heroSelectMap.containsKey(hero.heroId)) {
                            activity.heroList.add(hero);
                        }
                    }
                    // padHeroList runs after filtering and before the adapter update, so the
                    // adapter receives the padded list, and notifyDataSetChanged then redraws it.
                    activity.padHeroList(activity.heroList);
                    activity.heroAdapter.setHeroes(activity.heroList);
                    activity.heroAdapter.notifyDataSetChanged();
                } else {
                    activity.showToast(response.getString("msg"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
