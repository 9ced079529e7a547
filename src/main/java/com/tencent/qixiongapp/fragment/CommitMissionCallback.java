/*
 * Handles the server reply to committing a mission. It hides the progress shown by
 * MissionClickListener, shows a toast for success, rejection or network failure, and on success
 * reloads the mission fragment's data.
 */
package com.tencent.qixiongapp.fragment;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

/**
 * Callback for commit act mission
 * 
 *
 */
class CommitMissionCallback implements ResponseCallback {
    final MissionClickListener parent;
    CommitMissionCallback(MissionClickListener missionClickListener) {
        parent = missionClickListener;
    }

	@Override
	public void onResult(int code, HashMap info) {
		// Hidden first, before any check, so the loading dialog closes on every outcome, including
		// a JSON error.
		parent.adapter.fragment.hideProgress();
		AppLog.info("ActiveFragment","aCommitActMission "+info);
		if (code == 0) {
			try {
				JSONObject json = (JSONObject) info.get("response");
				if (json.getInt("ret") == 0) {
					ToastUtil.showToast(parent.adapter.fragment.getActivity(), "领取成功");
					//Load data
					parent.adapter.fragment.loadData();
				} else {
					ToastUtil.showToast(parent.adapter.fragment.getActivity(), "领取失败");
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			ToastUtil.showToast(parent.adapter.fragment.getActivity(), "网络异常");
		}
	}
}
