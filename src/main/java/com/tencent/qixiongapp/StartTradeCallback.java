/*
 * Handles the reply to starting a trade from the alliance screen. On transport code 0 and ret 0,
 * it toasts success, resets the activity's trade state with resetTrade and then reloads with
 * loadData. A non-zero ret toasts msg, and a JSON error only prints a stack trace.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class StartTradeCallback implements ResponseCallback {
	final AllianceClickListener activity;

	StartTradeCallback(AllianceClickListener activity) {
		this.activity = activity;
	}

	public void onResult(int arg0, final HashMap params) {
		AppLog.info("AllianceIndexActivity", "aStartTrade " + arg0 + ", " + params);
		if (arg0 == 0) {
			try {
				JSONObject response = (JSONObject) params.get("response");
				int ret = response.getInt("ret");
				if (ret == 0) {
					ToastUtil.showToast(activity.activity, "跑商成功！");
					activity.activity.resetTrade();
					activity.activity.loadData();
				} else {
					String errMsg = response.getString("msg");
					ToastUtil.showToast(activity.activity, errMsg);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

}
