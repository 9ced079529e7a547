/*
 * Handles the PVE list reply. Each entry of data.pveList becomes a BattleRecord in a fresh list,
 * which is handed to the adapter before the adapter and the row click listener are attached to the
 * activity's list view.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;
import com.tencent.qixiongapp.model.BattleRecord;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PveListCallback implements ResponseCallback {
	final PowerInfoActivity activity;

	PveListCallback(PowerInfoActivity a) {
		activity = a;
	}

	@Override
	public void onResult(int errCode, HashMap retMap) {
		BaseActivity.dismissLoadingDialog();
		AppLog.info("PowerInfoActivity aEnterMainInterface ", errCode + ", "
				+ retMap);

		// A nonzero errCode is only logged.
		if (errCode == 0) {
			try {
				JSONObject response = (JSONObject) retMap.get("response");
				if (response.getInt("ret") == 0) {
					JSONObject data = response.getJSONObject("data");
					// A new list replaces the old one, so a repeated reply rebuilds the rows
					// instead of appending to them; an empty pveList yields an empty list.
					activity.items = new ArrayList<BattleRecord>();
					JSONArray arr = data.getJSONArray("pveList");
					for (int i = 0; i < arr.length(); i++) {
						JSONObject item = arr.getJSONObject(i);
						BattleRecord record = new BattleRecord(item);
						activity.items.add(record);
					}

					activity.adapter.setItems(activity.items);
					activity.listView.setAdapter(activity.adapter);
					activity.listView
							.setOnItemClickListener(new PveItemClickListener(
									this));
				} else {
					String message = response.getString("msg");
					ToastUtil.showToast(activity, "获取信息失败" + message);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
