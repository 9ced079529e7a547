/*
 * Fills one mission child row from the detail reply. It sets the target text and a reward line
 * that lists each award item as name * count, or the plain award text when there are no items.
 */
package com.tencent.qixiongapp.fragment;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;
import com.tencent.qixiongapp.model.MissionAwardItem;
import com.tencent.qixiongapp.model.MissionDetail;

class MissionDetailCallback implements ResponseCallback {
	
	final MissionExpandableAdapter adapter;
	final MissionChildHolder holder;
	
	MissionDetailCallback(MissionExpandableAdapter adapter, MissionChildHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}

    @Override
    public void onResult(int returnCode, HashMap responseMap) {
		AppLog.info("GrowupFragment", " aMainMissionDetail " + responseMap);
		if (returnCode == 0) {
			try {
				JSONObject rspObj = (JSONObject) responseMap.get("response");
				int ret = rspObj.getInt("ret");
				if (ret == 0) {
					holder.loaded = false;
					JSONObject dataObj = rspObj.getJSONObject("data");
					MissionDetail detail = new MissionDetail(dataObj);
					holder.targetView.setText("任务目标：" + detail.target);
					// The separator goes only between entries. Example: for items A with 1 and B
					// with 3, the reward line ends in A * 1、B * 3, with no trailing separator.
					int numItems = detail.awardItems.size();
					String s = "任务奖励：";
					if (numItems > 0) {
						MissionAwardItem chest = (MissionAwardItem) detail.awardItems
								.get(0);
						for (int i = 0; i < numItems; i++) {
							MissionAwardItem item = (MissionAwardItem) detail.awardItems
									.get(i);
							s += item.itemName + " * " + item.itemNum;
							if (i < numItems - 1)
								s += "、";
						}
					} else {
						s += detail.awardText;
					}
					holder.rewardView.setText(s);
				} else {
					// A nonzero returnCode leaves the row showing only the bare labels set by
					// getChildView.
					ToastUtil.showToast(adapter.fragment.getActivity(), rspObj.getString("msg"));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
