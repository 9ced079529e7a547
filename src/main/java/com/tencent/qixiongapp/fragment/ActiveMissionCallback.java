/*
 * Parses the active-mission reply into up to three groups and shows them in the fragment's
 * expandable list. On a successful reply, onResult rebuilds all five list fields of the fragment
 * and sorts each limited and long mission by status and proceedStatus. It then pairs each
 * non-empty group with a title from missionTitles, putting the title in receivableList and the
 * group in limitedTaskList. An empty result sets the tip text; otherwise the adapter is attached
 * and every group is expanded. A nonzero ret shows the server's msg as a toast.
 */
package com.tencent.qixiongapp.fragment;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;
import com.tencent.qixiongapp.model.MissionProgress;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ActiveMissionCallback implements ResponseCallback {
	final ActiveMissionFragment fragment;

	ActiveMissionCallback(ActiveMissionFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResult(int resultCode, HashMap result) {
		AppLog.info("ActiveFragment", " aAllActMissionList " + result);
		if (resultCode == 0) {
			try {
				JSONObject response = ((JSONObject) result.get("response"));
				if (response.getInt("ret") == 0) {
					JSONObject data = response.getJSONObject("data");
					// The lists are created fresh on each successful reply, so a reload never
					// keeps missions from an earlier reply.
					this.fragment.limitedTaskList = new ArrayList();
					this.fragment.longTermList = new ArrayList();
					this.fragment.completedList = new ArrayList();
					this.fragment.allList = new ArrayList();
					this.fragment.receivableList = new ArrayList();
					JSONArray limitMissionList = data.getJSONArray("limitMissionList");
					int i = 0;
					while (i < limitMissionList.length()) {
						MissionProgress missionProgress = new MissionProgress(
								limitMissionList.getJSONObject(i));
						// A mission with status 1 and proceedStatus 4 goes to longTermList; any
						// other mission is kept only when proceedStatus is not 2, 4 or 5. For
						// example, status 0 with proceedStatus 4 is dropped, and status 0 with
						// proceedStatus 3 is kept.
						if ((missionProgress.status != 1)
								|| (missionProgress.proceedStatus != 4)) {
							if ((missionProgress.proceedStatus != 2)
									&& (missionProgress.proceedStatus != 4)
									&& (missionProgress.proceedStatus != 5)) {
								this.fragment.completedList.add(missionProgress);
							}
						} else {
							// longTermList collects matching entries from both the limited and the
							// long arrays.
							this.fragment.longTermList.add(missionProgress);
						}
						i += 1;
					}
					JSONArray longMissionList = data.getJSONArray("longMissionList");
					i = 0;
					while (i < longMissionList.length()) {
						MissionProgress missionProgress = new MissionProgress(
								longMissionList.getJSONObject(i));
						if ((missionProgress.status != 1)
								|| (missionProgress.proceedStatus != 4)) {
							if ((missionProgress.proceedStatus != 2)
									&& (missionProgress.proceedStatus != 4)
									&& (missionProgress.proceedStatus != 5)) {
								this.fragment.allList.add(missionProgress);
							}
						} else {
							this.fragment.longTermList.add(missionProgress);
						}
						i += 1;
					}
					// Titles and groups are added in the same order, so index i of receivableList
					// names index i of limitedTaskList. Group order is always longTermList,
					// completedList, allList, with empty ones skipped.
					if (this.fragment.longTermList.size() != 0) {
						this.fragment.receivableList.add(this.fragment.missionTitles[0]);
						this.fragment.limitedTaskList.add(this.fragment.longTermList);
					}
					if (this.fragment.completedList.size() != 0) {
						this.fragment.receivableList.add(this.fragment.missionTitles[1]);
						this.fragment.limitedTaskList.add(this.fragment.completedList);
					}
					if (this.fragment.allList.size() != 0) {
						this.fragment.receivableList.add(this.fragment.missionTitles[2]);
						this.fragment.limitedTaskList.add(this.fragment.allList);
					}
					// With no groups the tip text is set, and an adapter that an earlier load
					// attached learns that its lists are empty.
					if (this.fragment.limitedTaskList.size() == 0) {
						this.fragment.tipView.setText("暂无活动任务");
						this.fragment.adapter.notifyDataSetChanged();
						return;
					}
					// The group count is read after the notify, so the loop expands every group
					// the adapter reports; resultCode is reused as the loop index.
					this.fragment.missionListView.setAdapter(this.fragment.adapter);
					this.fragment.adapter.notifyDataSetChanged();
					i = this.fragment.adapter.getGroupCount();
					resultCode = 0;
					while (resultCode < i) {
						this.fragment.missionListView.expandGroup(resultCode);
						resultCode += 1;
					}
				} else {
					ToastUtil.showToast(this.fragment.getActivity(), response
							.getString("msg"));
				}
			} catch (JSONException e) {
				// A malformed reply is only printed, and the list fields may be left partly
				// filled.
				e.printStackTrace();
			}
		}
	}
}
