/*
 * Reads whether the experience bonus is active and shows the state in the challenge screen's
 * statusText. Further status is loaded only when the bonus is active.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

class ExpChargeVipCallback implements ResponseCallback {

	final ChallengeActivity activity;
	
	ExpChargeVipCallback(ChallengeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResult(int requestCode, HashMap response) {
		AppLog.info("ChallengeActivity", "aGetExpChargeVip " + requestCode + ", " + response);
		if (activity.isFinishing()) {
			return;
		}
		
		if (requestCode == 0) {
			try {
				JSONObject jo = (JSONObject)response.get("response");
				int ret = jo.getInt("ret");
				if (ret == 0) {
					jo = jo.getJSONObject("data");
					int flag = jo.getInt("addExpState");
					// Any positive addExpState counts as active: it shows "+50%" and then calls
					// loadStatus. Zero or a negative value shows the not-used label.
					if (flag > 0) {
						activity.statusText.setText("+50%" );
						activity.loadStatus();
					} else {
						activity.statusText.setText("未使用");
					}
				} else {
					String msg = jo.getString("msg");
					ToastUtil.showToast(activity, msg);
				}				
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}		
	}	
	
}
