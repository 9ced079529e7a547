/*
 * Handles the start-practice response that follows the consume dialog's confirm button.
 */
package com.tencent.qixiongapp.fragment;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class HeroPracticeCallback implements ResponseCallback{
	LingWuClickListener clickHandler;
	public HeroPracticeCallback(LingWuClickListener clickHandler) {
		super();
		this.clickHandler = clickHandler;
	}

	@Override
	public void onResult(int resultCode, HashMap data) {
		clickHandler.fragment.hideProgress();
		AppLog.info(LingWuFragment.class.getSimpleName(),
				"aHeroActPractice " + resultCode + ", " + data);
		if (resultCode == 0) {// 请求成功
			try {
				JSONObject json = (JSONObject) data.get("response");
				int retCode = json.getInt("ret");
				// On success the dialog is cancelled and its reference cleared, so a later cancel
				// click does nothing. The hero list is then reloaded to show the new statuses.
				if (retCode == 0) {
					if(clickHandler.fragment.consumeDialog != null){
						clickHandler.fragment.consumeDialog.cancel();
						clickHandler.fragment.consumeDialog = null;
					}
					clickHandler.fragment.loadData();
					ToastUtil.showToast(clickHandler.fragment.getActivity(), "操作成功");
				} else {
					// On failure the dialog stays open with its count, so the user can confirm
					// again.
					ToastUtil.showToast(clickHandler.fragment.getActivity(),
							json.getString("msg"));
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

	}

}
