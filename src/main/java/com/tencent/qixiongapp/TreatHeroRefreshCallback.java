/*
 * Handles the response to the treat-hero list request sent from the fight button. It only reloads
 * CrossLevelActivity's data, and skips that when the activity is closing.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class TreatHeroRefreshCallback implements ResponseCallback {
	final CrossLevelClickListener parent;

	TreatHeroRefreshCallback(CrossLevelClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onResult(int code, HashMap map) {
		AppLog.info("CrossLevelActivity", "TreatHeroList " + code + ", "
				+ map);
		if (parent.activity.isFinishing()) {
			return;
		}
		if (code == 0) {
			try {
				JSONObject json = (JSONObject) map.get("response");
				// A missing "ret" throws and skips the reload; any value leads to it.
				json.getInt("ret");
				parent.activity.loadData();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
};
