/*
 * Handles the army-type list reply for BarracksActivity and returns early once the activity is
 * finishing. On a zero status and a zero "ret", it rebuilds armyTypeList from "casArmyList", binds
 * it to the grid, and marks the first army's first sub-army as selected. When that sub-army
 * exists, it also sets armyType and loads recruit data at its level.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.model.Army;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 兵种列表的回调
 */
class BarracksListCallback implements ResponseCallback {
	final BarracksActivity activity;

	BarracksListCallback(BarracksActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(int status, HashMap headers) {
		AppLog.info("BarracksActivity", "aShowBarracks " + status
				+ ", " + headers);

		if (activity.isFinishing()) {
			return;
		}

		if (status == 0) {
			try {
				JSONObject response = (JSONObject) headers.get("response");
				if (response.getInt("ret") == 0) {
					JSONObject data = response.getJSONObject("data");
					// A fresh list replaces the old one. ArmyTypeItemListener and
					// ArmyTypeDialogListener index into this same field, so grid positions must
					// keep matching it.
					activity.armyTypeList = new ArrayList<Army>();

					JSONArray casArmyList = data.getJSONArray("casArmyList");
					for (int i = 0; i < casArmyList.length(); ++i) {
						Army army = new Army(casArmyList.getJSONObject(i));
						activity.armyTypeList.add(army);
					}
					
					activity.armyTypeAdapter.setArmies(activity.armyTypeList);
					activity.armyTypeGrid.setAdapter(activity.armyTypeAdapter);
					activity.armyTypeAdapter.notifyDataSetChanged();
					activity.armyTypeAdapter.setSelected(0, 0);
					
					// With no armies, or an empty first army, setSelected(0, 0) has still run, but
					// no recruit data is requested.
					if (!activity.armyTypeList.isEmpty()
							&& !activity.armyTypeList.get(0).subArmies.isEmpty()) {
						activity.armyType = activity.armyTypeList.get(0).subArmies.get(0).type;
						int level = activity.armyTypeList.get(0).subArmies.get(0).level;
						activity.refreshRecruitData(level);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
