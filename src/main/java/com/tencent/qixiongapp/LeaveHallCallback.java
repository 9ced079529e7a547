/*
 * Handles the leave-hall reply and always closes the shared loading dialog first. On a zero
 * status, a zero "ret" finishes the activity of the HallClickListener held in hallActivity, and
 * any other "ret" shows the server's "msg" as a toast. A nonzero status, or a JSON error, leaves
 * the screen open.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 离开大厅的回调
 */
class LeaveHallCallback implements ResponseCallback {
	final HallClickListener hallActivity;

	LeaveHallCallback(HallClickListener hallActivity) {
		this.hallActivity = hallActivity;
	}

	@Override
	public void onResult(int status, HashMap headers) {
		BaseActivity.dismissLoadingDialog();
		AppLog.info("BaizhanHallActivity aLeaveHall ", status + ", "
				+ headers);
		if (status == 0) {
			try {
				JSONObject response = (JSONObject) headers.get("response");
				if (response.getInt("ret") == 0) {
					// 离开成功，关闭页面
					hallActivity.activity.finish();
				} else {
					String msg = response.getString("msg");
					ToastUtil.showToast(hallActivity.activity, msg);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
