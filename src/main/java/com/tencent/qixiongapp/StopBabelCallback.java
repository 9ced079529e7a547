/*
 * Handles the response to the auto-combat stop request sent from the stop button. While the
 * activity is still open, it shows a toast and reloads the data.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

// call back for stop combat
class StopBabelCallback implements ResponseCallback {
	final CrossLevelClickListener parent;

	StopBabelCallback(CrossLevelClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onResult(int code, HashMap map) {
		AppLog.info("CrossLevelActivity", "aStopHeroBabel " + code + ", "
				+ map);
		// Ignores the response once the activity is closing.
		if (parent.activity.isFinishing()) {
			return;
		}
		if (code == 0) {
			try {
				JSONObject json = (JSONObject) map.get("response");
				// Only the presence of "ret" is checked; any value leads to the toast and the
				// reload.
				json.getInt("ret");
				ToastUtil.showToast(parent.activity, "中止挑战成功，本关结束后自动停止");
				parent.activity.loadData();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
