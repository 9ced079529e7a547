/*
 * Reply handler for a treat request sent from CrossLevelClickListener. It logs the code and map,
 * then parses the "response" object from the map.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the result of a single treat request, then reloads.
 */
class CrossLevelTreatHeroCallback implements ResponseCallback {
	final CrossLevelClickListener parent;

	CrossLevelTreatHeroCallback(CrossLevelClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onResult(int code, HashMap map) {
		AppLog.info("CrossLevelActivity", "TreatHeroList " + code + ", "
				+ map);
		// Nothing is shown or reloaded once the activity is finishing.
		if (parent.activity.isFinishing()) {
			return;
		}
		if (code == 0) {
			try {
				// The ret field decides success independently of code, which covers only the
				// transport result.
				JSONObject json = (JSONObject) map.get("response");
				if (json.getInt("ret") == 0) {
					// The toast is shown before the reload starts.
					ToastUtil.showToast(parent.activity, "操作成功");
					parent.activity.loadData();
				} else {
					String err = json.getString("msg");
					ToastUtil.showToast(parent.activity, err);
				}
			} catch (JSONException e) {
				// A parse failure is printed only; the screen keeps its current data.
				e.printStackTrace();
			}
		}
	}
};
