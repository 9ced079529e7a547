/*
 * Loads the army configuration screen from the server reply. It closes the loading dialog first.
 * On resultCode 0 and ret 0 it rebuilds the activity's hero map from heroList and its army map
 * from castleArmyList. It then rebinds the hero list to armyAdapter and builds a new
 * EntryListAdapter for the army grid from the army map. A non-zero ret shows the server msg.
 */
package com.tencent.qixiongapp;

import android.util.SparseArray;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;
import com.tencent.qixiongapp.model.ArmyEntryInfo;
import com.tencent.qixiongapp.model.HeroArmyInfo;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ChangeArmyViewCallback implements ResponseCallback
{
    final ConfigArmyActivity activity;

    ChangeArmyViewCallback(ConfigArmyActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResult(int resultCode, HashMap resultData)
    {
        // Done before any check, so the loading dialog also closes on failed replies and JSON
        // errors.
        BaseActivity.dismissLoadingDialog();
        AppLog.info("ConfigArmyActivity", (new StringBuilder()).append("aGetChangeArmyView ").append(resultCode).append(", ").append(resultData).toString());
        // This runs whenever resultCode is 0, without checking whether the activity is finishing.
        if(resultCode == 0)
            try
            {
                JSONObject response = (JSONObject)resultData.get("response");
                if(response.getInt("ret") == 0)
                {
                    JSONObject data = response.getJSONObject("data");
                    // A fresh map replaces the old one before it is filled. A heroId that appears
                    // twice keeps the later entry, since SparseArray.put overwrites.
                    activity.heroMap = new SparseArray();
                    JSONArray heroArray = data.getJSONArray("heroList");
                    for(int j = 0; j < heroArray.length(); j++)
                    {
                        HeroArmyInfo heroInfo = new HeroArmyInfo(heroArray.getJSONObject(j));
                        activity.heroMap.put(heroInfo.heroId, heroInfo);
                    }

                    activity.heroList.setAdapter(activity.armyAdapter);
                    activity.armyAdapter.notifyDataSetChanged();
                    // Like heroMap, the army map is replaced and not cleared. A repeated
                    // armyEntryId keeps the last entry.
                    activity.armyMap = new SparseArray();
                    JSONArray armyArray = data.getJSONArray("castleArmyList");
                    AppLog.debug("ConfigArmyActivity", armyArray.toString());
                    for(int k = 0; k < armyArray.length(); k++)
                    {
                        ArmyEntryInfo armyInfo = new ArmyEntryInfo(armyArray.getJSONObject(k));
                        this.activity.armyMap.put(armyInfo.armyEntryId, armyInfo);
                    }

                    // The grid gets a new adapter built from the army map just filled, so it shows
                    // only this reply's castleArmyList.
                    activity.armyView = new EntryListAdapter(activity, ConfigArmyActivity.toArmyList(activity.armyMap));
                    activity.armyGrid.setAdapter(activity.armyView);
                    activity.armyView.notifyDataSetChanged();
                    return;
                } else
                {
                    ToastUtil.showToast(activity, response.getString("msg"));
                    return;
                }
            }
            catch(JSONException e)
            {
                // If parsing fails midway, the maps already replaced stay partly filled, and the
                // army grid keeps its old adapter.
                e.printStackTrace();
                return;
            }
    }
}
