/*
 * Applies the damage ranking reply to HurtRankingActivity. It closes the loading dialog and
 * rebuilds activity.attackData from data.rankList as HurtRankingEntry objects. It then attaches
 * and refreshes attackAdapter. A failing ret toasts the server msg.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class HurtRankingCallback implements ResponseCallback {

	final HurtRankingActivity activity;
	
	HurtRankingCallback(HurtRankingActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResult(int result, HashMap response) {
		// Closed before any check, so a failed or unparseable reply still clears the dialog.
		BaseActivity.dismissLoadingDialog();
		AppLog.info("HurtRankingActivity", " aAGetHurtRanking " + result + ", " + response);
		if (0 == result) {
			try {
				JSONObject jsonObject = (JSONObject) response.get("response");
				int ret = jsonObject.getInt("ret");
				if (0 == ret) {
					activity.attackData = new ArrayList<HurtRankingEntry>();
					JSONArray rankList = jsonObject.getJSONObject("data").getJSONArray("rankList");
					  // An empty rankList leaves attackData empty and the list blank. A bad
					  // element stops the loop before the adapter is attached.
					  for (int i = 0; i < rankList.length(); i ++) {
						  HurtRankingEntry e = new HurtRankingEntry(activity, rankList.getJSONObject(i));
						  activity.attackData.add(e);
					  }
					activity.attackList.setAdapter(activity.attackAdapter);
					activity.attackAdapter.notifyDataSetChanged();
				} else {
					ToastUtil.showToast(activity, jsonObject.getString("msg"));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

}
