/*
 * Receives the server's reply to a mission award claim made through HonorClickListener and acts on
 * its fragment. Progress is hidden and the reply logged on every path. When both the status code
 * and ret are 0, it shows a success toast and calls loadData. When ret is nonzero, it shows the
 * server's msg instead.
 */
package com.tencent.qixiongapp.fragment;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

/**
 * Handles the mission award claim. On success it reloads, so the claimed mission shows its new
 * status.
 */
class HonorMissionAwardCallback implements ResponseCallback {
	/**
	 * Only its fragment field is used, for hiding progress, getting the activity for toasts, and
	 * reloading.
	 */
	final HonorClickListener owner;

	HonorMissionAwardCallback(HonorClickListener h) {
		owner = h;
	}

	@Override
	public void onResult(int statusCode, HashMap response) {
		owner.fragment.hideProgress();
		AppLog.info("HonorFragment", "aGetMissionAwad " + statusCode + ", "
				+ response);
		// A nonzero status code is only logged. A nonzero ret shows the server message.
		if (statusCode == 0) {
			try {
				// The map must hold a JSONObject under "response", because a missing entry throws
				// a NullPointerException that is not caught.
				JSONObject jObj = (JSONObject) response.get("response");
				if (jObj.getInt("ret") == 0) {
					ToastUtil.showToast(owner.fragment.getActivity(), "成功领取奖励");
					owner.fragment.loadData();
				} else {
					ToastUtil.showToast(owner.fragment.getActivity(),
							jObj.getString("msg"));
				}
			} catch (JSONException e) {
				// Bad JSON is only printed, so the user sees neither a toast nor a reload.
				e.printStackTrace();
			}
		}
	}
}
