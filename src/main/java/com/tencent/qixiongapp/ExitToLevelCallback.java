/*
 * Handles the response to the stop request sent from the exit-confirmation dialog. It opens
 * GeneralLevelPageActivity, closes the dialog and finishes the cross-level activity. It reaches
 * that activity through parent.parent.
 */
package com.tencent.qixiongapp;

import android.content.Intent;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class ExitToLevelCallback implements ResponseCallback {
	final ConfirmDialogListener parent;
	ExitToLevelCallback(ConfirmDialogListener parent) {
		this.parent = parent;
	}
	@Override
	public void onResult(int code, HashMap map) {
		AppLog.info("CrossLevelActivity", "aStopHeroBabel " + code + ", "
				+ map);
		// Ignores the response if the activity is already closing.
		if (parent.parent.activity.isFinishing()) {
			return;
		}
		if (code == 0) {
			try {
				JSONObject json = (JSONObject) map.get("response");
				// Only the presence of "ret" matters here. Any value goes on to navigation, and a
				// missing key throws and skips it.
				json.getInt("ret");
				Intent intent2 = new Intent();
				intent2.setClass(
						parent.parent.activity,
						GeneralLevelPageActivity.class);
				parent.parent.activity.startActivity(intent2);
				parent.dialog.cancel();
				parent.parent.activity.finish();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
