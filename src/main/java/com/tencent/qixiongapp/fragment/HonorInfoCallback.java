/*
 * Handles the getHonorAwards reply that fills the status line. On zero status and zero ret it
 * shows the pre value and preState text in fragment.statusText; on a nonzero ret it shows the
 * server's msg. It leaves the progress indicator to HonorAwardsCallback.
 */
package com.tencent.qixiongapp.fragment;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

class HonorInfoCallback implements ResponseCallback {
	final HonorFragment fragment;

	HonorInfoCallback(HonorFragment f) {
		fragment = f;
	}

	@Override
	public void onResult(int statusCode, HashMap response) {
		AppLog.info("HonorFragment", "aGetHonorAwards " + statusCode + ", "
				+ response);
		if (statusCode == 0) {
			try {
				JSONObject jObj = (JSONObject) response.get("response");
				if (jObj.getInt("ret") == 0) {
					JSONObject data = jObj.getJSONObject("data");
					// With pre 120 and preState "X", the text reads "当前声望：120(X)".
					int honorLevel = data.getInt("pre");
					String level = data.getString("preState");
					fragment.statusText.setText("当前声望："
							+ honorLevel + "(" + level + ")");
				} else {
					ToastUtil.showToast(fragment.getActivity(),
							jObj.getString("msg"));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
