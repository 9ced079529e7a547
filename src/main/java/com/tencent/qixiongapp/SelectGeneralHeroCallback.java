/*
 * Handles the reply that lists heroes for the selection screen. It first hides the loading dialog.
 * When both the request code and ret are zero, it adds every hero in heroList to a new
 * activity.generals list, with no filter. It then builds a SelectHeroAdapter over that list and
 * activity.mode and sets it on generalListView, which lets SelectGeneralClickListener act on the
 * selection.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.adapter.SelectHeroAdapter;
import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.ToastUtil;
import com.tencent.qixiongapp.model.SelectHero;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SelectGeneralHeroCallback implements ResponseCallback
{
	final SelectGeneralActivity activity;
	SelectGeneralHeroCallback(SelectGeneralActivity act) {
		activity = act;
	}
	@Override
	public void onResult(int requestCode, HashMap response) {


		BaseActivity.dismissLoadingDialog();
		if (requestCode == 0) {
			try {
				JSONObject obj = (JSONObject)response.get("response");
				int code = obj.getInt("ret");

				if (code == 0) {
					JSONObject data = obj.getJSONObject("data");
					// A new list replaces the old one, so an earlier reply's heroes do not remain.
					activity.generals = new ArrayList<SelectHero>();
					JSONArray heroList = data.getJSONArray("heroList");
					for(int i=0;i<heroList.length();i++) {
						JSONObject heroObj = heroList.getJSONObject(i);
						SelectHero hero = new SelectHero(heroObj);
						activity.generals.add(hero);
					}
					activity.adapter = new SelectHeroAdapter(activity.generals, activity, activity.mode);
					activity.generalListView.setAdapter(activity.adapter);
					activity.adapter.notifyDataSetChanged();
				} else {
					// On a nonzero ret the adapter is not replaced, so an earlier one, if any,
					// stays.
					String msg = obj.getString("msg");
					ToastUtil.showToast(activity, msg);
				}
			} catch(JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
