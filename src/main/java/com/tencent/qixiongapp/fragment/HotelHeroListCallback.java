package com.tencent.qixiongapp.fragment;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;
import com.tencent.qixiongapp.model.HeroBrief;

/**
 * Hides the progress first, so it clears even when the request fails. On success it replaces
 * heroes with a fresh list and hands it to the adapter.
 */
class HotelHeroListCallback implements ResponseCallback {

	final HeroSetFragment fragment;
	
	HotelHeroListCallback(HeroSetFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onResult(int returnCode, HashMap responseMap) {
		fragment.hideProgress();
		AppLog.info("HeroSetFragment aHotelHeroList ", returnCode + ", "
				+ responseMap);
		if (returnCode == 0) {
			try {
				JSONObject rspObj = (JSONObject) responseMap.get("response");
				int ret = rspObj.getInt("ret");
				if (ret == 0) {
					JSONObject dataObj = rspObj.getJSONObject("data");
					JSONArray arr = dataObj.getJSONArray("heroList");
					fragment.heroes = new ArrayList();

					for (int i = 0; i < arr.length(); i++) {
						HeroBrief hero = new HeroBrief(arr.getJSONObject(i));
						fragment.heroes.add(hero);
					}

					// Heroes must be set before the adapter is attached, because getCount calls
					// heroes.size() and that list is null until now.
					fragment.adapter.setHeroes(fragment.heroes);
					fragment.listView.setAdapter(fragment.adapter);

				} else {

					ToastUtil.showToast(fragment.i(), rspObj.getString("msg"));
				}
			} catch (JSONException exception) {
				exception.printStackTrace();
			}
		}
	}
}
