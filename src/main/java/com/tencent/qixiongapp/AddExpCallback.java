/*
 * Handles the reply to the paid +50% experience request. It reaches the ChallengeActivity whose
 * views it updates through ExpChargeConfirmListener and then ChallengeClickListener. On success it
 * marks the bonus, confirms with a toast and reloads the records; otherwise it shows the server's
 * msg.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

class AddExpCallback implements ResponseCallback {

	final ExpChargeConfirmListener parent;
	
	AddExpCallback(ExpChargeConfirmListener parent) {
		this.parent = parent;
	}
	
	@Override
	public void onResult(int requestCode, HashMap response) {
		// The loading dialog is closed before the finishing check, so it does not stay up while
		// the screen is going away.
		BaseActivity.dismissLoadingDialog();
		AppLog.info("ChallengeActivity", "aAddExp4ChargeVip " + requestCode + ", " + response);									
		if (parent.parent.activity.isFinishing()) {
			return;
		}
		
		if (requestCode == 0) {
			try {
				JSONObject jo = (JSONObject)response.get("response");
				int ret = jo.getInt("ret"); 
				if (ret == 0) {
					parent.parent.activity.statusText.setText("+50%");
					ToastUtil.showToast(parent.parent.activity, "操作成功");
					parent.parent.activity.refreshRecords();
				} else {
					String msg = jo.getString("msg");
					ToastUtil.showToast(parent.parent.activity, msg);
				}				
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}		
	}

}
