/*
 * Handles the hero practice list response. On success it replaces the fragment's heroList with
 * freshly parsed HeroActionInfo objects and attaches the hero adapter again so the list redraws.
 */
package com.tencent.qixiongapp.fragment;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;
import com.tencent.qixiongapp.model.HeroActionInfo;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class HeroListCallback implements ResponseCallback{
	LingWuFragment fragment;
	public HeroListCallback(LingWuFragment fragment) {
		super();
		this.fragment=fragment;
	}

	@Override
	public void onResult(int resultCode, HashMap data) {
		fragment.hideProgress();
		AppLog.info(LingWuFragment.class.getSimpleName()+" aGetHeroPracticeVoList ", resultCode+", "+data);
		if (resultCode == 0) {// 请求成功
			try {
				JSONObject json = (JSONObject) data.get("response");
				if (json.getInt("ret") == 0) {
					JSONObject jObject=json.getJSONObject("data");
					JSONArray jarray = jObject.getJSONArray("heroList");
					// A new list is built rather than the old one cleared, so all earlier selected
					// flags are dropped. Until the first success heroList stays null, and
					// LingWuClickListener ignores every click.
					fragment.heroList = new ArrayList();
					for (int i = 0; i < jarray.length(); i++) {
						HeroActionInfo heroInfo = new HeroActionInfo(jarray.getJSONObject(i));
						fragment.heroList.add(heroInfo);
					}
					fragment.heroListView.setAdapter(fragment.heroAdapter);
					fragment.heroAdapter.notifyDataSetChanged();
				} else {
					// A non-zero ret shows msg and keeps the old list.
					ToastUtil.showToast(fragment.getActivity(),json.getString("msg"));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
	}

}
