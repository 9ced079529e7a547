/*
 * Handles the recruit reply, holding the RecruitClickListener only to reach its activity. It
 * closes the loading dialog and returns early once the activity is finishing. A zero "ret" calls
 * loadData so the screen refetches its data, then shows a success toast. Any other "ret" shows the
 * server's "msg", and a nonzero status shows a failure toast.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 招兵的结果的回调
 */
class RecruitResultCallback implements ResponseCallback {
	final RecruitClickListener listener;

	RecruitResultCallback(RecruitClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onResult(int status, HashMap headers) {
		BaseActivity.dismissLoadingDialog();
		AppLog.info("BarracksActivity", "aRecruitArmy "	+ status + ", " + headers);
		
		if(listener.activity.isFinishing()) {
			return;
		}

		if (status == 0) {
			try {
				JSONObject response = (JSONObject) headers.get("response");
				if (response.getInt("ret") == 0) {
					listener.activity.loadData();
					ToastUtil.showToast(listener.activity, "操作成功");
				} else {
					ToastUtil.showToast(listener.activity, response.getString("msg"));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			ToastUtil.showToast(listener.activity, "操作失败");
		}
	}
}
