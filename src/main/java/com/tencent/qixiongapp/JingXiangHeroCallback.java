/*
 * Handles the reply that lists all heroes. It first hides the loading dialog. When both the
 * request code and ret are zero, it rebuilds selectedHeroes from heroList, keeping only heroes
 * whose heroId is a key in heroCounts, and then refreshes the selected-hero list. When ret is not
 * zero, the server's msg is shown as a toast, and a JSON error only prints its stack trace.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;
import com.tencent.qixiongapp.model.SelectHero;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class JingXiangHeroCallback implements ResponseCallback {
	final SelectJingXiangActivity activity;
	JingXiangHeroCallback(SelectJingXiangActivity act) {
		
		activity = act;
	}
	@Override
	public void onResult(int requestCode, HashMap response) {
		BaseActivity.dismissLoadingDialog();
		AppLog.info("SelectJingXiangActivity", "aGetAllHero "+requestCode+", "+response);
		if (requestCode == 0) {
			try {
				JSONObject obj = (JSONObject)response.get("response");
				int code = obj.getInt("ret");
				if (code == 0) {
					// buildHeroMap is called before the loop because the loop filters on
					// activity.heroCounts.
					activity.buildHeroMap();
					JSONObject data = obj.getJSONObject("data");
					// This creates a new list instead of clearing the old one; the adapter reads
					// the field on each call, so it sees the new list.
					activity.selectedHeroes = new ArrayList<SelectHero>();
					JSONArray heroList = data.getJSONArray("heroList");
					for(int i=0;i<heroList.length();i++) {
						JSONObject heroObj = heroList.getJSONObject(i);
						SelectHero hero = new SelectHero(heroObj);
						//将处于镜像选择的纳入列表
						if (activity.heroCounts.containsKey(hero.heroId)) {
							activity.selectedHeroes.add(hero);
						}
					}
					activity.selectedAdapter.notifyDataSetChanged();
				} else {
					String msg = obj.getString("msg");
					ToastUtil.showToast(activity, msg);
				}
			} catch(JSONException e) {
				e.printStackTrace();
			}
		}

	}
}
