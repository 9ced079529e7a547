/*
 * Handles the VIP status reply for the challenge screen's confirm button. With use7Vip at 1 it
 * loads floor 1 directly. Otherwise it requests the accelerate message and passes the reply to
 * ChallengeInfoDialogCallback.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.network.ResponseCallback;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

class VipCallback implements ResponseCallback {

	final ChallengeClickListener parent;
	
	VipCallback(ChallengeClickListener parent) {
		this.parent = parent;
	}
	
	@Override
	public void onResult(int requestCode, HashMap response) {
		BaseActivity.dismissLoadingDialog();
		AppLog.info("ChallengeActivity", " aGetVip " + requestCode + ", " + response);
		if (parent.activity.isFinishing()) {
			return;
		}
		
		if (requestCode == 0) {
			try {
				JSONObject jo = (JSONObject)response.get("response");
				int ret = jo.getInt("ret"); 
				if (ret == 0) {
					jo = jo.getJSONObject("data");
					int use7Vip = 0;
					// is7Vip is optional and defaults to 0. Only the exact value 1 skips the
					// accelerate message, so a value of 2 still requests it.
					if (jo.has("is7Vip"))
					 	use7Vip = jo.getInt("is7Vip");
					if (use7Vip == 1) {
						parent.activity.loadFloor(1);
					} else {
						GameRequests.getAccelerateBabelMsg(parent.activity, new ChallengeInfoDialogCallback(this));
					}										
				} else {
					String msg = jo.getString("msg");
					ToastUtil.showToast(parent.activity, msg);
				}				
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}		
	}

}
