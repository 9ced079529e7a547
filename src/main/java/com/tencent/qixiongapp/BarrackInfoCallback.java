/*
 * Handles the barracks-info reply for BarracksActivity and returns early once the activity is
 * finishing. On a zero status and a zero "ret", it stores userCurrArmyNum and userArmyLimit in
 * armyTotal and casualtyTotal, which RecruitClickListener uses to cap the maximum recruit count.
 * It then shows the building's current and maximum army counts in titleText and the stored pair in
 * subtitleText.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取兵营的信息的回调
 */
class BarrackInfoCallback implements ResponseCallback {
	final BarracksActivity activity;

	BarrackInfoCallback(BarracksActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(int status, HashMap headers) {
		AppLog.info("BarracksActivity", "aShowBarrackInfo " + status
				+ ", " + headers);

		if (activity.isFinishing()) {
			return;
		}

		if (status == 0) {
			try {
				JSONObject response = (JSONObject) headers.get("response");
				if (response.getInt("ret") == 0) {
					JSONObject data = response.getJSONObject("data");
					activity.armyTotal = data.getInt("userCurrArmyNum");
					activity.casualtyTotal = data.getInt("userArmyLimit");
					int buildingArmyNum = data.getInt("currArmyNum");
					int buildingArmyLimit = data.getInt("maxArmyCap");

					activity.titleText.setText(buildingArmyNum + "/" + buildingArmyLimit);
					activity.subtitleText.setText(""+activity.armyTotal+"/"+activity.casualtyTotal);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
