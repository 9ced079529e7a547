/*
 * Handles the reward-claim reply sent by MissionClaimClickListener. A zero ret reloads the mission
 * list through the adapter's fragment and toasts success, and a nonzero ret toasts the server msg.
 */
package com.tencent.qixiongapp.fragment;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

class MissionAwardCallback implements ResponseCallback {
	
	final MissionClaimClickListener clickListener;
	
	MissionAwardCallback(MissionClaimClickListener clickListener){
		this.clickListener = clickListener;
	}

    @Override
    public void onResult(int returnCode, HashMap responseMap) {
		AppLog.info("GrowupFragment", "aGetMissionAwad " + responseMap);
		if (returnCode == 0) {
			try {
				JSONObject rspObj = (JSONObject) responseMap.get("response");
				int ret = rspObj.getInt("ret");
				if (ret == 0) {
					// Reloading rebuilds every group from fresh server data so the rows are
					// redrawn; a nonzero returnCode does nothing.
					clickListener.adapter.fragment.loadData();
					ToastUtil.showToast(clickListener.adapter.fragment.getActivity(), "操作成功");
				} else {
					ToastUtil.showToast(clickListener.adapter.fragment.getActivity(),
							rspObj.getString("msg"));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
