/*
 * Handles the server reply to opening a guild box. With transport code 0 and ret 0, it lists every
 * award of data.awards in one long toast, then reloads the alliance activity held by the
 * AllianceClickListener. A non-zero ret shows msg, and a JSON error only prints its stack trace.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class GuildOpenBoxCallback implements ResponseCallback {
	final AllianceClickListener activity;

	GuildOpenBoxCallback(AllianceClickListener activity) {
		this.activity = activity;
	}

	public void onResult(int arg0, final HashMap params) {
		AppLog.info("AllianceIndexActivity", "aGuildOpenBox " + arg0 + ", " + params);
		if (arg0 == 0) {
			try {
				JSONObject response = (JSONObject) params.get("response");
				int ret = response.getInt("ret");
				if (ret == 0) {
					JSONObject data = response.getJSONObject("data");
					JSONArray items = data.getJSONArray("awards");
					StringBuffer sb = new StringBuffer();
					for (int i = 0; i < items.length(); ++i) {
						JSONObject item = items.getJSONObject(i);
						// Appends a comma after each award except the last, so two awards X and Y
						// give "X,Y".
						if (i + 1 == items.length())
							sb.append(item.getString("award"));
						else
							sb.append(item.getString("award") + ",");
					}
					ToastUtil.showLongToast(activity.activity, "获得：" + sb.toString());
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
