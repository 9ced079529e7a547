/*
 * Handles the reply to an award claim sent by HurtRankingClickListener. On ret 0 it has the
 * activity reload its data through loadData; otherwise it toasts the server msg. A non-zero result
 * does nothing.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class HurtRankingAwardClaimCallback implements ResponseCallback {
	
	final HurtRankingClickListener owner;
	HurtRankingAwardClaimCallback(HurtRankingClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onResult(int result, HashMap response) {
		AppLog.info("HurtRankingActivity", " aWBossRankingAward " + result
				+ ", " + response);
		if (0 == result) {
			try {
				JSONObject jsonObject = (JSONObject) response.get("response");
				int ret = jsonObject.getInt("ret");
				if (0 == ret) {
					// throws if the response carries no data
					jsonObject.getJSONObject("data");
					// Reached only when data is present; a reply without it goes to the catch and
					// nothing is reloaded.
					owner.activity.loadData();
				} else {
					ToastUtil.showToast(owner.activity, jsonObject.getString("msg"));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

}
