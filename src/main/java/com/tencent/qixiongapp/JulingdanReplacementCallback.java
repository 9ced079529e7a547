/*
 * Handles the reply to a replacement item claim on JulingdanActivity. On ret 0 it reloads the
 * activity's data and toasts success; otherwise it toasts the failure with the server msg. A
 * non-zero action or a parse error leaves the screen unchanged.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class JulingdanReplacementCallback implements ResponseCallback {

	final JulingdanActivity activity;
	JulingdanReplacementCallback(JulingdanActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResult(int action, HashMap map) {

		AppLog.info("JulingdanActivity aRepalcementGetItem ",
				action + ", " + map);
		if (action == 0) {
			try {
				JSONObject response = (JSONObject) map.get("response");
				if (response.getInt("ret") == 0) {
					// The reload is requested before the success toast is shown.
					activity.loadData();
					ToastUtil.showToast(activity, "领取成功");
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
