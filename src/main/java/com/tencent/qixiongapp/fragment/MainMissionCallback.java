/*
 * Builds MissionFragment's group list from the main-mission reply. The list takes a record built
 * from 0, then each mainMission entry, then a second record built from 0, then each latMission
 * entry. It is then attached to the adapter and refreshed.
 */
package com.tencent.qixiongapp.fragment;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;
import com.tencent.qixiongapp.model.MissionRecord;

class MainMissionCallback implements ResponseCallback {

	final MissionFragment fragment;
	
	MainMissionCallback(MissionFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onResult(int returnCode, HashMap responseMap) {
		AppLog.info("GrowupFragment", " aGetMainMission " + responseMap);
		if (returnCode == 0) {
			try {

				JSONObject rspObj = (JSONObject) responseMap.get("response");
				int ret = rspObj.getInt("ret");
				if (ret == 0) {

					JSONObject dataObj = rspObj.getJSONObject("data");
					JSONArray arr;

					// Each load replaces the old list. Only array entries get missionKey 1, which
					// the adapter and click listener treat as expandable mission rows. Example:
					// with two mainMission entries and one latMission entry, positions 0 and 3
					// hold the records built from 0, positions 1 and 2 hold the main missions, and
					// position 4 holds the latMission entry.
					fragment.missions = new ArrayList();
					fragment.missions.add(new MissionRecord(0));
					arr = dataObj.getJSONArray("mainMission");
					for (int i = 0; i < arr.length(); i++) {
						MissionRecord r = new MissionRecord(
								arr.getJSONObject(i));
						r.missionKey = 1;
						fragment.missions.add(r);
					}

					fragment.missions.add(new MissionRecord(0));
					arr = dataObj.getJSONArray("latMission");
					for (int i = 0; i < arr.length(); i++) {
						MissionRecord r = new MissionRecord(
								arr.getJSONObject(i));
						r.missionKey = 1;
						fragment.missions.add(r);
					}

					fragment.missionList.setAdapter(fragment.adapter);
					fragment.adapter.notifyDataSetChanged();
				} else {

					ToastUtil.showToast(fragment.getActivity(), rspObj.getString("msg"));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
