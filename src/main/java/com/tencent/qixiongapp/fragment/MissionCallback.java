/*
 * Handles the getMainMission reply chained from HonorAwardsCallback. On success it rebuilds
 * fragment.missions as a title entry followed by one PveMission per honorMission element. Each of
 * those gets missionIndex 1 so the adapter renders it as a mission row. It then attaches the
 * adapter if the list has none and notifies it, which is when both awards and missions appear.
 */
package com.tencent.qixiongapp.fragment;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.tencent.qixiongapp.model.PveMission;
import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

class MissionCallback implements ResponseCallback {
	final HonorAwardsCallback owner;

	MissionCallback(HonorAwardsCallback h) {
		owner = h;
	}

	@Override
	public void onResult(int statusCode, HashMap response) {
		AppLog.info("HonorFragment", "aGetMainMission " + response);
		if (statusCode == 0) {
			try {
				JSONObject jObj = (JSONObject) response.get("response");
				if (jObj.getInt("ret") == 0) {
					JSONObject data = jObj.getJSONObject("data");

					owner.fragment.missions = new ArrayList();
					PveMission title = new PveMission(0);
					owner.fragment.missions.add(title);
					JSONArray array = data.getJSONArray("honorMission");
					for(int i = 0; i < array.length(); i++){
						PveMission mission = new PveMission(array.getJSONObject(i));
						mission.missionIndex = 1;
						owner.fragment.missions.add(mission);
					}

					// Set the adapter only on the first load
					if (owner.fragment.listView.getAdapter() == null) {
						owner.fragment.listView.setAdapter(owner.fragment.adapter);
					}
					// Notifying after each reply redraws the list from the lists just replaced, on
					// later reloads as well as the first.
					owner.fragment.adapter.notifyDataSetChanged();
				} else {
					ToastUtil.showToast(owner.fragment.getActivity(),
							jObj.getString("msg"));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
