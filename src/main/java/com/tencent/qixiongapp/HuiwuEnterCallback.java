/*
 * Fills the HuiwuActivity header from the main-interface reply. It closes the loading dialog and
 * stores a new ContestScore in activity.info. It then writes the time, ranking, integral, weiwang,
 * remaining fight count and reward button state. HuiwuClickListener later reads the stored info
 * for the join button, and HuiwuAwardRefreshCallback rewrites the same reward button after a
 * claim.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.model.ContestScore;
import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.TimeUtil;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class HuiwuEnterCallback implements ResponseCallback {
	final HuiwuActivity activity;
	
	HuiwuEnterCallback(HuiwuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(int action, HashMap map) {
		BaseActivity.dismissLoadingDialog();
		AppLog.info("HuiwuActivity aEnterMainInterface ",
				action + ", " + map);
		if (action == 0) {
			try {
				JSONObject response = (JSONObject) map.get("response");
				if (response.getInt("ret") == 0) {
					activity.info = new ContestScore(
							response.getJSONObject("data"));
					// selectedIndex takes remainingTime, which the division by 1000 treats as
					// milliseconds: 90000 becomes 90 before TimeUtil.formatChinese formats it.
					activity.selectedIndex = activity.info.remainingTime;
					activity.timeText.setText(TimeUtil.formatChinese((activity.selectedIndex / 1000)));
					activity.levelText.setText("我的排名：第"+activity.info.curRanking+"名");
					activity.scoreText.setText("我的积分："+activity.info.totalIntegral+"分");
					activity.rankText.setText("我的威望："+activity.info.weiwang+"点");
					activity.nameText.setText("剩余挑战次数："+activity.info.raminingFightCount+"次");
					// Same isAward rule as the refresh callback: only 0 leaves the claim button
					// enabled.
					activity.rewardButton.setEnabled(activity.info.isAward == 0);
					activity.rewardButton.setTextColor(activity.getResources()
							.getColor(
									activity.info.isAward == 0 ? R.color.active
											: R.color.dim));
					activity.rewardButton.setText(activity.info.isAward == 0 ? "领取奖励"
							: "已领取");
				} else {
					String msg = response.getString("msg");
					ToastUtil.showToast(activity, msg);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
