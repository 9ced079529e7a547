/*
 * Reply handler for using an item card from ChallengeActivity, created by UseItemClickListener. It
 * closes the loading dialog, logs the reply and stops if the activity is finishing. When both
 * resultCode and ret are 0, it marks timerText as used and toasts data.res; otherwise it toasts
 * msg.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

class ChallengeUseItemCallback implements ResponseCallback {

	final UseItemClickListener parent;
	
	ChallengeUseItemCallback(UseItemClickListener parent) {
		this.parent = parent;
	}
	
	@Override
	public void onResult(int requestCode, HashMap response) {
		// The loading dialog is dismissed before the finishing check, so it closes even when the
		// activity is going away.
		BaseActivity.dismissLoadingDialog();
		AppLog.info("ChallengeActivity", "aUseItemCard " + requestCode + ", " + response);
		if (parent.activity.isFinishing()) {
			return;
		}
		
		if (requestCode == 0) {
			try {
				JSONObject jo = (JSONObject)response.get("response");
				int ret = jo.getInt("ret");
				if (ret == 0) {
					// On success the item label shows the used state and the server's res text is
					// shown as a toast.
					parent.activity.timerText.setText("已使用");
					
					// The success text comes from the nested "data" object, not from the top-level
					// "msg" used for failures.
					jo = jo.getJSONObject("data");
					String msg = jo.getString("res");
					ToastUtil.showToast(parent.activity, msg);
				} else {
					String msg = jo.getString("msg");
					ToastUtil.showToast(parent.activity, msg);
				}				
			} catch (JSONException e) {
				// A JSON error is only printed. The label may already be changed if "data" or
				// "res" was missing.
				e.printStackTrace();
			}
		}		
	}

}
