/*
 * Handles the stop-practice response: success reloads the hero list, and a non-zero ret shows the
 * response's msg.
 */
package com.tencent.qixiongapp.fragment;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

//中断修行回调
class StopPracticeCallback implements ResponseCallback{
	LingWuClickListener clickHandler;
	public StopPracticeCallback(LingWuClickListener adapter) {
		super();
		this.clickHandler = adapter;
	}

	@Override
	public void onResult(int resultCode, HashMap data) {
		// The indicator is hidden first, so it goes away whatever the outcome.
		clickHandler.fragment.hideProgress();
		AppLog.info(LingWuFragment.class.getSimpleName(),
				"aStopHeroPractice " + resultCode + ", " + data);
		if (resultCode == 0) {// 请求成功
			try {
				JSONObject json = (JSONObject) data.get("response");
				int retCode = json.getInt("ret");
				if (retCode == 0) {
					clickHandler.fragment.loadData();
				} else {
					ToastUtil.showToast(clickHandler.fragment.getActivity(),
							json.getString("msg"));
				}
			} catch (JSONException e) {
				// A parse error only prints the stack trace.
				e.printStackTrace();
			}
		} else {
			// Unlike the other callbacks here, a failed request also shows a generic failure
			// toast.
			ToastUtil.showToast(clickHandler.fragment.getActivity(), "操作失败");
		}				
	}

}
