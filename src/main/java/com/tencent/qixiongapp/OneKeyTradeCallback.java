/*
 * Handles the reply to a one-key trade started from the alliance screen. On transport code 0 and
 * ret 0, it toasts success and calls resetTrade and then loadData on the alliance activity. A
 * non-zero ret toasts the server's msg, and other transport codes are ignored.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class OneKeyTradeCallback implements ResponseCallback {

	final AllianceClickListener activity;

	OneKeyTradeCallback(AllianceClickListener activity) {
		this.activity = activity;
	}

	public void onResult(int arg0, final HashMap params) {
		AppLog.info("AllianceIndexActivity", "aStartTrade " + arg0 + ", " + params);
		if (arg0 == 0) {
			try {
				JSONObject response = (JSONObject) params.get("response");
				int ret = response.getInt("ret");
				if (ret == 0) {
					ToastUtil.showToast(activity.activity, "一键跑商成功！");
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
