/*
 * Handles the changeLuck reply for RandomEventClickListener. On success it decrements the
 * activity's count, shows the new value and reloads the data. A nonzero ret shows the server msg
 * in a toast, and only errCode 0 is processed past the log.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class ChangeLuckCallback implements ResponseCallback {
	final RandomEventClickListener parent;

	ChangeLuckCallback(RandomEventClickListener p) {
		parent = p;
	}

	@Override
	public void onResult(int errCode, HashMap retMap) {
		BaseActivity.dismissLoadingDialog();
		AppLog.info("RandomEventActivity aChangeLuck ", errCode + ", "
				+ retMap);
		if (errCode == 0) {
			try {
				JSONObject response = (JSONObject) retMap.get("response");
				if (response.getInt("ret") == 0) {
					// The pre-decrement changes count before it is shown, so a count of 1 displays
					// "0" and the check below relabels the button "购买".
					parent.activity.descView
							.setText("" + --(parent.activity.count));
					if(parent.activity.count <= 0)
						parent.activity.actionButton.setText("购买");
					parent.activity.loadData();
					ToastUtil.showToast(parent.activity, "转运成功");
				} else {
					String message = response.getString("msg");
					ToastUtil.showToast(parent.activity, "转运失败"
							+ message);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

}
