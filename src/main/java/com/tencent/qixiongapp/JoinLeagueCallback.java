/*
 * Handles the join-league reply. The hallActivity field holds a HallClickListener, and that
 * listener's activity field receives the toasts. The loading dialog is always closed first. On a
 * zero status, a zero "ret" shows a success toast and any other "ret" shows the server's "msg". A
 * nonzero status shows nothing.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 进入联赛的回调
 */
class JoinLeagueCallback implements ResponseCallback {
	final HallClickListener hallActivity;

	JoinLeagueCallback(HallClickListener hallActivity) {
		this.hallActivity = hallActivity;
	}

	@Override
	public void onResult(int status, HashMap headers) {
		BaseActivity.dismissLoadingDialog();
		AppLog.info("BaizhanHallActivity aJoinLeague ", status + ", "
				+ headers);
		if (status == 0) {
			try {
				JSONObject response = (JSONObject) headers.get("response");
				if (response.getInt("ret") == 0) {
					// 加入成功
					ToastUtil.showToast(hallActivity.activity,
							"操作成功，正在挑战");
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
