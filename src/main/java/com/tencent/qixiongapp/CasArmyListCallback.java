/*
 * Handles the reply listing the user's armies for BarracksActivity and returns early once the
 * activity is finishing. On a zero status and a zero "ret", it rebuilds casArmyList from
 * "userCasArmyList" and rebinds the casualty grid to it. A missing key gives an empty list, so the
 * grid is cleared rather than keeping old rows. A nonzero status shows a failure toast, while a
 * nonzero "ret" changes nothing.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;
import com.tencent.qixiongapp.model.CasArmy;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户兵种列表的回调
 */
class CasArmyListCallback implements ResponseCallback {
	final BarracksActivity activity;

	CasArmyListCallback(BarracksActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(int status, HashMap headers) {
		AppLog.info("BarracksActivity", "aGetCasArmyList " + status
				+ ", " + headers);
		if (activity.isFinishing()) {
			return;
		}
		if (status == 0) {
			try {
				JSONObject response = (JSONObject) headers.get("response");
				if (response.getInt("ret") == 0) {
					JSONObject data = response.getJSONObject("data");
					JSONArray casArmyList;
					if (data.has("userCasArmyList")) {
						casArmyList = data.getJSONArray("userCasArmyList");
					} else {
						casArmyList = new JSONArray();
					}
					activity.casArmyList = new ArrayList<CasArmy>();
					for (int i = 0; i < casArmyList.length(); ++i) {
						CasArmy army = new CasArmy(casArmyList.getJSONObject(i));
						activity.casArmyList.add(army);
					}
					// The adapter gets the new list and is reattached before notifyDataSetChanged,
					// so the grid redraws from it.
					activity.casualtyAdapter.setArmies(activity.casArmyList);
					activity.casualtyGrid.setAdapter(activity.casualtyAdapter);
					activity.casualtyAdapter.notifyDataSetChanged();
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			ToastUtil.showToast(activity, "获取兵种列表失败");
		}
	}
}
