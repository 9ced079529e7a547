/*
 * Finishes the feed-all request from FriendsFarmClickListener. It hides the fragment's progress,
 * then a zero ret toasts success and reloads the farm, a nonzero ret toasts the server msg, and a
 * nonzero returnCode toasts a network error.
 */
package com.tencent.qixiongapp.fragment;

import java.util.HashMap;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

class FriendsFeedAllCallback implements ResponseCallback {

	final FriendsFarmClickListener farm; 
	
	FriendsFeedAllCallback(FriendsFarmClickListener farm) {
		this.farm = farm;
	}

    @Override
    public void onResult(int returnCode, HashMap responseMap) {
		// Hiding the progress first clears it on every outcome, including a failed request or a
		// JSON error.
		farm.fragment.hideProgress();
		AppLog.info("FriendsFarmFragment",
				"aAllFeedChicken " + returnCode + ", " + responseMap);
		if (returnCode == 0) {
			JSONObject rspObj = (JSONObject) responseMap.get("response");
			try {
				int ret = rspObj.getInt("ret");
				if (ret == 0) {

					ToastUtil.showToast(farm.fragment.getActivity(), "全部喂养成功");
					farm.fragment.loadData();

				} else {

					ToastUtil.showToast(farm.fragment.getActivity(),
							rspObj.getString("msg"));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {

			ToastUtil.showToast(farm.fragment.getActivity(), "网络异常");
		}
	}
}
