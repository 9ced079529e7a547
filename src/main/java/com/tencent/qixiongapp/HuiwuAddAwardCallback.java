/*
 * Handles the server reply to the award claim sent from HuiwuClickListener. On action 0 with ret 0
 * it toasts the award text from data.awardStr. It then chains a GameRequests.enterMainInterface
 * call, whose HuiwuAwardRefreshCallback reloads the contest score and the reward button. Any other
 * ret toasts the server msg.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class HuiwuAddAwardCallback implements ResponseCallback {

	/**
	 * Kept so the chained refresh callback can reach the activity through owner.owner.activity.
	 */
	final HuiwuClickListener owner;
	
	HuiwuAddAwardCallback(HuiwuClickListener owner) {
		this.owner = owner;
	}
	
	@Override
	public void onResult(int action, HashMap map) {
		AppLog.info("HuiwuActivity aAddAward ", action + ", "
				+ map);
		// A non-zero action shows nothing, and a JSONException from a missing field is only
		// printed.
		if (action == 0) {
			try {
				JSONObject response = (JSONObject) map.get("response");
				if (response.getInt("ret") == 0) {
					JSONObject data = response.getJSONObject("data");
					String awardStr = data.getString("awardStr");
					ToastUtil.showToast(owner.activity, "操作成功，"+awardStr);
					GameRequests.enterMainInterface(owner.activity, new HuiwuAwardRefreshCallback(this));
				} else {
					String msg = response.getString("msg");
					ToastUtil.showToast(owner.activity, msg);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

}
