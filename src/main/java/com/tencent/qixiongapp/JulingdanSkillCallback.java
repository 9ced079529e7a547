/*
 * Handles the reply to a skill item claim on JulingdanActivity. On ret 0 it toasts success and
 * reloads the activity's data; otherwise it toasts the failure with the server msg. A non-zero
 * action or a parse error leaves the screen unchanged.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class JulingdanSkillCallback implements ResponseCallback {

	final JulingdanActivity activity;
	JulingdanSkillCallback(JulingdanActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResult(int action, HashMap map) {
		AppLog.info("JulingdanActivity aSkillGetItem ",
				action + ", " + map);
		if (action == 0) {
			try {
				JSONObject response = (JSONObject) map.get("response");
				if (response.getInt("ret") == 0) {
					ToastUtil.showToast(activity, "领取成功");
					// Reloading fetches the counts again so the screen reflects the claim.
					activity.loadData();
				} else {
					String msg = response.getString("msg");
					ToastUtil.showToast(activity, "领取失败:" + msg);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

}
