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

    ChangeArmyViewCallback(ConfigArmyActivity configarmyactivity)
    {
        activity = configarmyactivity;
    }

    @Override
    public void onResult(int i, HashMap hashmap)
    {
        // This is dismissed first, so the loading dialog closes on every outcome.
        BaseActivity.dismissLoadingDialog();
        AppLog.info("ConfigArmyActivity", (new StringBuilder()).append("aGetChangeArmyView ").append(i).append(", ").append(hashmap).toString());
        // This runs whenever i is 0, without checking whether the activity is finishing.
        if(i == 0)
            try
            {
                JSONObject jsonobject = (JSONObject)hashmap.get("response");
                if(jsonobject.getInt("ret") == 0)
                {
                    JSONObject jsonobject1 = jsonobject.getJSONObject("data");
                    // heroMap is rebuilt from scratch. Heroes absent from the response are
                    // dropped, and a repeated heroId keeps its last entry.
                    activity.heroMap = new SparseArray();
                    JSONArray jsonarray = jsonobject1.getJSONArray("heroList");
                    for(int j = 0; j < jsonarray.length(); j++)
                    {
                        HeroArmyInfo heroarmyinfo = new HeroArmyInfo(jsonarray.getJSONObject(j));
                        activity.heroMap.put(heroarmyinfo.heroId, heroarmyinfo);
                    }

                    // The adapter is set only after heroMap is filled.
                    activity.heroList.setAdapter(activity.armyAdapter);
                    activity.armyAdapter.notifyDataSetChanged();
                    // armyMap is rebuilt the same way, keyed by armyEntryId, so the last entry
                    // wins on duplicates.
                    activity.armyMap = new SparseArray();
                    JSONArray jsonarray1 = jsonobject1.getJSONArray("castleArmyList");
                    AppLog.debug("ConfigArmyActivity", jsonarray1.toString());
                    for(int k = 0; k < jsonarray1.length(); k++)
                    {
                        ArmyEntryInfo armyinfo2 = new ArmyEntryInfo(jsonarray1.getJSONObject(k));
                        this.activity.armyMap.put(armyinfo2.armyEntryId, armyinfo2);
                    }

                    // A new adapter is built from the map on every response instead of refilling
                    // the old one.
                    activity.armyView = new EntryListAdapter(activity, ConfigArmyActivity.toArmyList(activity.armyMap));
                    activity.armyGrid.setAdapter(activity.armyView);
                    activity.armyView.notifyDataSetChanged();
                    return;
                } else
                {
                    ToastUtil.showToast(activity, jsonobject.getString("msg"));
                    return;
                }
            }
            catch(JSONException jsonexception)
            {
                // A JSON error here can leave heroMap filled while armyMap is only partly built.
                jsonexception.printStackTrace();
                return;
            }
    }
}
