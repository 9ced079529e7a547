/*
 * Handles the response to the auto-combat start request from StartCombatDialogListener. It reloads
 * CrossLevelActivity's data, unless that activity is closing.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class StartCombatAutoCallback implements ResponseCallback {
	final StartCombatDialogListener parent;

	StartCombatAutoCallback(StartCombatDialogListener parent) {
		this.parent = parent;
	}

	@Override
	public void onResult(int code, HashMap map) {
		AppLog.info("CrossLevelActivity", "aStartCombatAuto " + code + ", "
				+ map);
		if (parent.parent.activity.isFinishing()) {
			return;
		}
		if (code == 0) {
			try {
				JSONObject json = (JSONObject) map.get("response");
				// Only the presence of "ret" is checked; any value leads to the reload.
				json.getInt("ret");
				parent.parent.activity.loadData();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

};
