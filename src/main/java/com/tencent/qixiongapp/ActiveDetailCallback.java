/*
 * Handles the reply to an activity-detail request and fills ActiveDetailActivity's views from it.
 * It always closes the shared loading dialog first. On a zero status and a zero "ret", it builds a
 * GuideEntry from "data", stores it on the activity, and writes the name, time, guide, description
 * and item list to the screen. A nonzero "ret" shows the server's "msg" as a toast, and a JSON
 * error is printed, leaving any views already set as they are.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;
import com.tencent.qixiongapp.model.GuideEntry;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 活动详情请求的回调
 */
class ActiveDetailCallback implements ResponseCallback {
	final ActiveDetailActivity activity;

	ActiveDetailCallback(ActiveDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(int status, HashMap headers) {
		BaseActivity.dismissLoadingDialog();
		AppLog.info("ActiveDetailActivity", " aActMissionDetail " + headers);
		try {
			if (status == 0) {
				JSONObject response = (JSONObject) headers.get("response");
				if (response.getInt("ret") == 0) {
					JSONObject data = response.getJSONObject("data");
					activity.guideEntry = new GuideEntry(data);

					// 设置页面内容
					activity.titleText.setText(activity.guideEntry.name);
					// The action button is enabled, colored gold, wired and tagged only when both
					// flags match; otherwise it keeps the state it already had.
					if (activity.activityStatus == 1 && activity.activityType == 4) {
						activity.actionButton.setEnabled(true);
						activity.actionButton.setTextColor(activity.getResources().getColor(R.color.gold));
						activity.actionButton.setOnClickListener(activity.actionListener);
						activity.actionButton.setTag(activity.actionId);
					}

					activity.timeText.setText(activity.guideEntry.time);
					activity.guideText.setText(activity.guideEntry.guide);

					// 尽可能截取到进度
					Pattern pattern = Pattern.compile("[0-9]{0,}/[0-9]{0,}");
					Matcher matcher = pattern.matcher(activity.guideEntry.dex);

					// The pattern finds the first digits/digits run, and that many characters are
					// cut from the end of dex. For "Defeat bandits 3/10" the match is "3/10", so
					// dexText shows "Defeat bandits " and updateProgress gets "3/10".
					if (matcher.find()) {
						activity.dexText.setText(activity.guideEntry.dex.substring(0,
								activity.guideEntry.dex.length()
										- matcher.group().length()));
						activity.updateProgress(matcher.group());
					} else {
						activity.dexText.setText(activity.guideEntry.dex);
					}

					activity.itemListText.setText(activity.guideEntry.itemListText);

				} else {
					ToastUtil.showToast(activity, response.getString("msg"));
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
