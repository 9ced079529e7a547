/*
 * Handles the server reply to the hero-army resume request sent from HeroSetClickListener. A zero
 * ret shows a success toast and reloads the hero list through the listener's fragment, and a
 * nonzero ret toasts the server's msg.
 */
package com.tencent.qixiongapp.fragment;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

class BabelResumeCallback implements ResponseCallback {

	final HeroSetClickListener listener;
	
	BabelResumeCallback(HeroSetClickListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void onResult(int returnCode, HashMap responseMap) {
		AppLog.info("HeroSetFragment",
				"aBabelResumeHeroArmy " + returnCode + ", " + responseMap);
		if (returnCode == 0) {
			try {
				JSONObject rspObj = (JSONObject) responseMap.get("response");
				int ret = rspObj.getInt("ret");
				if (ret == 0) {
					ToastUtil.showToast(listener.fragment.getActivity(), "操作成功");
					// Reloading asks for the hero list again so the screen shows server data after
					// the resume; a nonzero returnCode skips both the toast and the reload.
					listener.fragment.loadData();
				} else {
					String msg = rspObj.getString("msg");
					ToastUtil.showToast(listener.fragment.getActivity(), "获取信息失败"
							+ msg);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

}
