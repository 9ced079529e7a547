/*
 * Loads the hero mirror list for HuiwuActivity. On a successful reply it shows powerNum in the
 * status line and rebuilds activity.participants from data.mirrorHeroList as ArmyInfo objects. It
 * then attaches and refreshes the shared HuiwuHeroAdapter. A failing ret toasts the server msg.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.model.ArmyInfo;
import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class HuiwuHeroesCallback implements ResponseCallback {

	final HuiwuActivity activity;
	
	HuiwuHeroesCallback(HuiwuActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResult(int action, HashMap map) {
		AppLog.info("HuiwuActivity aShowInterfaceHeros ",
				action + ", " + map);
		if (action == 0) {
			try {
				JSONObject response = (JSONObject) map.get("response");
				if (response.getInt("ret") == 0) {
					JSONObject data = response.getJSONObject("data");
					String power = data.getString("powerNum");
					activity.statusText.setText("武将镜像战斗力："+power);
					// A fresh list is built rather than cleared. The adapter reads
					// activity.participants on each call, so it picks up the new list without
					// holding a reference to it.
					activity.participants = new ArrayList<ArmyInfo>();
					JSONArray array = data.getJSONArray("mirrorHeroList");
					// If one element fails to parse, the loop stops with participants partly
					// filled and the adapter is not refreshed.
					for (int index = 0; index < array.length(); index++) {
						ArmyInfo army2 = new ArmyInfo(
								array.getJSONObject(index));
						activity.participants.add(army2);
					}
					// setAdapter is repeated on every load; notifyDataSetChanged then redraws the
					// cells from the new list.
					activity.grid.setAdapter(activity.adapter);
					activity.adapter.notifyDataSetChanged();
				} else {
					String msg = response.getString("msg");
					ToastUtil.showToast(activity, msg);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

}
