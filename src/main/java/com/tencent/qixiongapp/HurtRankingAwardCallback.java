/*
 * Applies the award list reply to HurtRankingActivity. A non-empty list replaces
 * activity.defenseData and, on the first load only, creates a footer note about keeping at most
 * three unclaimed awards and attaches the award adapter. An empty list toasts that nothing is
 * claimable, empties the data and removes that footer. After a successful claim,
 * HurtRankingAwardClaimCallback calls activity.loadData.
 */
package com.tencent.qixiongapp;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class HurtRankingAwardCallback implements ResponseCallback {
	
	final HurtRankingActivity activity;
	
	HurtRankingAwardCallback(HurtRankingActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResult(int result, HashMap response) {
		AppLog.info(
				"HurtRankingActivity",
				" aRankAwardView " + result + ", " + response);

		if (0 == result) {
			try {
				JSONObject jsonObject = (JSONObject) response.get("response");
				int ret = jsonObject.getInt("ret");
				if (0 == ret) {
					JSONArray array = jsonObject.getJSONObject("data")
							.getJSONArray("list");
					int count = array.length();
					if (count > 0) {
						activity.defenseData = new ArrayList<HurtRankingAward>();
						for (int i = 0; i < count; i++) {
							HurtRankingAward e = new HurtRankingAward(
									activity, array.getJSONObject(i));
							activity.defenseData.add(e);
						}
						// totalText also marks that the footer and adapter are already set, so
						// neither step repeats on later loads. addFooterView comes before
						// setAdapter, the order older ListView versions require.
						if (null == activity.totalText) {
							activity.totalText = new TextView(activity);
							activity.totalText.setText("最多只保留最近3条未领取的奖励。");
							activity.totalText.setTextSize(12);
							activity.totalText.setTextColor(Color.RED);
							activity.totalText.setGravity(Gravity.CENTER);

							activity.defenseList.addFooterView(activity.totalText);
							activity.defenseList.setAdapter(activity.defenseAdapter);
						}
						activity.defenseAdapter.notifyDataSetChanged();
					} else {
						ToastUtil.showToast(activity, "没有可以领取的奖励");
						// The list is replaced with an empty one rather than left null, so the
						// adapter's getCount returns 0.
						activity.defenseData = new ArrayList<HurtRankingAward>();
						if(null != activity.totalText) {
							activity.defenseList.removeFooterView(activity.totalText);
						} else {
							activity.defenseList.setAdapter(activity.defenseAdapter);
						}
						activity.defenseAdapter.notifyDataSetChanged();
					}
				} else {
					ToastUtil.showToast(activity, jsonObject.getString("msg"));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

}
