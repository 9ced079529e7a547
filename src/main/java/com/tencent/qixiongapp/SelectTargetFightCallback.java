/*
 * Handles each page of fight targets for SelectTargetActivity. The activity's targets list is
 * created on the first reply, and the initialized flag chooses the mode. When
 * LoadMoreClickListener has set it, the page is appended; when AttackResultCallback has cleared
 * it, the same number of trailing rows is removed before the fresh rows are added. The first reply
 * also creates the clickable load-more footer and attaches the adapter, while later replies reset
 * the footer text and notify the adapter.
 */
package com.tencent.qixiongapp;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.TextView;

import com.tencent.qixiongapp.model.RankedPlayer;
import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SelectTargetFightCallback implements ResponseCallback {
	final SelectTargetActivity activity;

	SelectTargetFightCallback(SelectTargetActivity activity) {
		this.activity = activity;
	}

	public void onResult(int arg0, final HashMap arg1) {
		// Dismissed before any check, so the loading dialog closes on every outcome.
		BaseActivity.dismissLoadingDialog();
		AppLog.info("SelectTargetActivity aChooseFightTarget ", arg0 + ", " + arg1);
		if (arg0 == 0) {
			try {
				JSONObject response = (JSONObject) arg1.get("response");
				int ret = response.getInt("ret");
				if (ret == 0) {
					if (activity.targets == null)
						activity.targets = new ArrayList();

					JSONObject data = response.getJSONObject("data");
					JSONArray targets = data.getJSONArray("fightList");
					// On a reload, drop as many trailing entries as the response brings before re-adding them
					if (!activity.initialized) {
						for (int i = 0; i < targets.length(); ++i) {
							// For example, with 24 rows and a 12-entry reply, rows 12 to 23 are
							// removed and the 12 new entries take their place.
							activity.targets.remove(activity.targets.size() - 1);
						}
					}
					for (int i = 0; i < targets.length(); ++i) {
						JSONObject item = targets.getJSONObject(i);
						RankedPlayer target = new RankedPlayer(item);
						activity.targets.add(target);
					}

					if (activity.titleView == null) {
						activity.titleView = new TextView(activity);
						activity.titleView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
								60));
						activity.titleView.setText("点击加载更多");
						activity.titleView.setTextColor(Color.YELLOW);
						activity.titleView.setGravity(Gravity.CENTER);
						activity.titleView.setOnClickListener(new LoadMoreClickListener(this));
						// The footer is added before setAdapter, which older ListView versions
						// require.
						activity.targetList.addFooterView(activity.titleView);
						activity.targetList.setAdapter(activity.targetAdapter);
					} else {
						// Restores the footer text that LoadMoreClickListener replaced with a
						// loading message.
						activity.titleView.setText("点击加载更多");
						activity.targetAdapter.notifyDataSetChanged();
					}
				} else {
					String errMsg = response.getString("msg");
					ToastUtil.showToast(activity, errMsg);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
