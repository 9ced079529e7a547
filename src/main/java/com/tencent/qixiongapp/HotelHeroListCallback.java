/*
 * Fills the tavern screen from the hero list reply. It writes the remaining refresh seconds into
 * the activity's selectedIndex, which RefreshCountdownTick then counts down. It also updates the
 * title and countdown texts, rebuilds tavernItems from data.heroList and hands the list to the
 * adapter.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.model.HeroInfo;
import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.TimeUtil;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class HotelHeroListCallback implements ResponseCallback {

	HotelHeroListCallback(TavernActivity activity) {
		this.activity = activity;
	}

	public void onResult(int arg0, final HashMap arg1) {
		AppLog.info("TavernActivity aHotelHeroList ", arg0 + ", " + arg1);
		if (arg0 == 0) {
			try {
				JSONObject response = (JSONObject) arg1.get("response");
				int ret = response.getInt("ret");
				if (ret == 0) {
					JSONObject data = response.getJSONObject("data");
					activity.selectedIndex = data.getInt("remainTime");
					int curHeroNum = data.getInt("currHeroNum");
					int allHeroNum = data.getInt("allHeroNum");
					activity.titleView.setText("当前武将：" + curHeroNum + "/" + allHeroNum);
					activity.statusView.setText("距离下次刷新时间："
							+ TimeUtil.formatSeconds(activity.selectedIndex));
					// The roster counts as full only when current equals the maximum (for example
					// 8/8), and that flag is passed to the adapter's setBusy.
					Boolean isHeroFull = ( curHeroNum == allHeroNum ? true : false );
					// A fresh list is built each time, so a reload replaces the previous heroes
					// rather than extending them.
					activity.tavernItems = new ArrayList();
					JSONArray items = data.getJSONArray("heroList");
					for (int i = 0; i < items.length(); ++i) {
						JSONObject item = items.getJSONObject(i);
						HeroInfo hero = new HeroInfo(item);
						activity.tavernItems.add(hero);
					}
					
					activity.tavernAdapter.setHeroes(activity.tavernItems);					
					activity.tavernAdapter.setBusy(isHeroFull);
					// Reattaching the adapter makes the list rebind every row with the new heroes.
					activity.tavernList.setAdapter(activity.tavernAdapter);

				} else {
					String errMsg = response.getString("msg");
					ToastUtil.showToast(activity, errMsg);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	final TavernActivity activity;

}
