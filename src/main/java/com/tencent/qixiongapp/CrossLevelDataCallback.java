/*
 * Handles the cross-level data response and copies the fields of response.data into
 * CrossLevelActivity's state. It derives the countdown that drives CrossLevelTimer. It rebuilds
 * levelList from stageInfo, finds the current level and refreshes the level grid. After a refresh
 * the timer asked for, it shows a toast with the combat result. Any non-zero ret marks the level
 * as cleared instead.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;
import com.tencent.qixiongapp.model.StageNpcInfo;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CrossLevelDataCallback implements ResponseCallback {
	final CrossLevelActivity activity;

	CrossLevelDataCallback(CrossLevelActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(int code, HashMap map) {
		// Closes the loading dialog before anything else, whatever the code.
		BaseActivity.dismissLoadingDialog();
		AppLog.info("CrossLevelActivityCrossLevelActivity", code + ", " + map);
		// A non-zero transport code leaves all activity state unchanged.
		if (code == 0) {
			try {
				JSONObject json = (JSONObject) map.get("response");
				if (json.getInt("ret") == 0) {
					json = json.getJSONObject("data");
					// Missing optional keys become "", except reliveTimes, which keeps its
					// previous value.
					activity.battleName = json.has("battleName") ? json
							.getString("battleName") : "";
					activity.reliveTimes = json.has("reliveTimes") ? Integer
							.parseInt(json.getString("reliveTimes"))
							: activity.reliveTimes;
					activity.nowStageId = json.has("nowStageId") ? json
							.getString("nowStageId") : "";
					activity.awardInfo = json.has("awardInfo") ? json
							.getString("awardInfo") : "";
					activity.isContinue = json.has("isContinue") ? json
							.getString("isContinue") : "";
					activity.state = json.has("state") ? json
							.getString("state") : "";
					// This key has no has() check. If it is missing, getString throws
					// JSONException and the rest is skipped, but the fields set above keep their
					// new values.
					activity.combatFinishSeconds = Integer.parseInt(json
							.getString("combatFinishSeconds"));
					// Example: combatFinishSeconds 10 gives a countdown of 14, and 0 gives 0.
					// CrossLevelTimer reloads when countdownSeconds equals 2.
					if (activity.combatFinishSeconds == 0) {
						activity.countdownSeconds = 0;
					} else {
						// delay 4 seconds to refresh
						activity.countdownSeconds = activity.combatFinishSeconds
								+ 4;
					}
					activity.isPass = json.has("isPass") ? json
							.getString("isPass") : "";
					activity.winResult = json.has("winResult") ? json
							.getString("winResult") : "";
					AppLog.verbose("当前大关名称-------", activity.battleName);
					AppLog.verbose("可重生次数-------", "" + activity.reliveTimes);
					AppLog.verbose("小关id-------", activity.nowStageId);
					AppLog.verbose("奖励信息-------", activity.awardInfo);
					AppLog.verbose("是否存档-------", activity.isContinue);
					AppLog.verbose("是否自动挑战-------", activity.state);
					AppLog.verbose("时间-------", "" + activity.combatFinishSeconds);
					AppLog.verbose("大关--是否通关-------", activity.isPass);
					AppLog.verbose("小关--战斗结果-------", activity.winResult);

					activity.titleText.setText(activity.battleName);

					activity.updateStars(activity.reliveTimes);
					
					// When isContinue is "1", selectedIds is set to "0" and loadLevels runs before
					// the level list is rebuilt. This read has no has() guard, unlike the field
					// above.
					if (json.getString("isContinue").equals("1")) {// 已存档
						activity.selectedIds = "0";
						activity.loadLevels(activity.selectedIds);
					}

					// 关卡
					activity.levelList = new ArrayList<StageNpcInfo>();

					// Each response replaces levelList and levelCount.
					JSONArray array = json.getJSONArray("stageInfo");
					activity.levelCount = array.length();
					for (int i = 0; i < activity.levelCount; i++) {
						StageNpcInfo info = new StageNpcInfo(
								activity.getBaseContext(),
								array.getJSONObject(i));
						activity.levelList.add(info);
						// currentLevel becomes the index whose stageId matches nowStageId; if
						// nowStageId is "B" at index 2, it becomes 2. If nothing matches, the old
						// value stays.
						if (array.getJSONObject(i).getString("stageId")
								.equals(json.getString("nowStageId")))
							activity.currentLevel = i;
					}

					// show level
					activity.pickAdapter.setItems(activity.levelList);
					// The adapter is set again on every response and then notified.
					activity.levelGrid.setAdapter(activity.pickAdapter);
					activity.pickAdapter.notifyDataSetChanged();
					activity.showLevel(activity.currentLevel);

					// show result
					if (activity.showResult) {
						if (activity.winResult.equals("1")) {
							ToastUtil.showToast(activity, "胜利！");
						} else if (activity.winResult.equals("2")) {
							ToastUtil.showToast(activity, "失败");
						}
						activity.showResult = false;
					}
				} else {
					// Any non-zero ret is handled as the level being cleared, and nowStageId
					// becomes "-1".
					ToastUtil.showToast(activity, "本关通关！");

					activity.levelCleared = true;

					activity.nowStageId = "-1";
					activity.pickAdapter.notifyDataSetChanged();
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

}
