/*
 * Finishes the claim-then-refresh chain started by HuiwuAddAwardCallback. It closes the shared
 * loading dialog, rebuilds the activity's ContestScore from the main-interface reply and resets
 * the reward button from isAward. It reaches the activity through two owner hops, so it depends on
 * HuiwuAddAwardCallback keeping its HuiwuClickListener and on that listener keeping the activity.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.model.ContestScore;
import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class HuiwuAwardRefreshCallback implements ResponseCallback {
	
	final HuiwuAddAwardCallback owner;
	
	HuiwuAwardRefreshCallback(HuiwuAddAwardCallback owner) {
		this.owner = owner;
	}
	
	@Override
	public void onResult(int intent, HashMap map) {
		// Dismissed before the action check, so the dialog closes on a failed reply as well as a
		// successful one.
		BaseActivity.dismissLoadingDialog();
		AppLog.info("HuiwuActivity", "aAddAward->aEnterMainInterface "+intent + ", " + map);
		if (intent == 0) {
			try {
				JSONObject response = (JSONObject) map.get("response");
				if (response.getInt("ret") == 0) {
					JSONObject data = response.getJSONObject("data");
					// Replaces the whole info object, so fields such as curRanking, which the join
					// button reads, now come from this latest reply.
					owner.owner.activity.info = new ContestScore(data);
					// isAward 0 means the award can still be claimed: the button is enabled, uses
					// the active colour and reads 领取奖励. Any other value disables the button, dims
					// it and shows 已领取.
					owner.owner.activity.rewardButton.setEnabled(owner.owner.activity.info.isAward == 0);
					owner.owner.activity.rewardButton.setTextColor(owner.owner.activity.getResources().getColor(owner.owner.activity.info.isAward == 0 ? R.color.active : R.color.dim));
					owner.owner.activity.rewardButton.setText(owner.owner.activity.info.isAward == 0?"领取奖励":"已领取");
				}  else {
					String msg = response.getString("msg");
					ToastUtil.showToast(owner.owner.activity, msg);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
