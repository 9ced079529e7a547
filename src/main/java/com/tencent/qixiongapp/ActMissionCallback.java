/*
 * Handles the reply to a mission-claim request sent from ActiveDetailClickListener. On success it
 * locks the detail screen's action button and flags the activity for a refresh.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

class ActMissionCallback implements ResponseCallback {

	final ActiveDetailClickListener owner;
	
	ActMissionCallback(ActiveDetailClickListener owner) {
		this.owner = owner;
	}
	
	@Override
	public void onResult(int requestCode, HashMap response) {
		 AppLog.info("ActiveDetailActivity", "aCommitActMission "+response);
		// Only requestCode 0 is handled, so any other value shows nothing to the user, and a
		// JSONException is only printed.
		if (requestCode == 0) {
			try {
				JSONObject jo = (JSONObject)response.get("response");
				int ret = jo.getInt("ret");
				if (ret == 0) {
					ToastUtil.showToast(owner.activity, "领取成功");
					owner.activity.actionButton.setText("已领取");
					owner.activity.actionButton.setEnabled(false);
					// This is a static flag, so it stays set across ActiveDetailActivity instances
					// until something resets it.
					ActiveDetailActivity.needRefresh = true;
				} else {
					ToastUtil.showToast(owner.activity, "领取失败");
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}						
	}		
	
}
