/*
 * Turns the server's selHeroList reply into BabelHeroInfo objects and shows them in the challenge
 * screen's entry grid. Each reply replaces the activity's unusedList and its ItemAdapter with new
 * ones instead of updating the old ones, so the grid shows only the latest list.
 */
package com.tencent.qixiongapp;

import android.util.DisplayMetrics;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.adapter.ItemAdapter;
import com.tencent.qixiongapp.model.BabelHeroInfo;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

class BabelAtkHeroCallback implements ResponseCallback {

	final ChallengeActivity activity;
	
	BabelAtkHeroCallback(ChallengeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResult(int requestCode, HashMap response) {
		BaseActivity.dismissLoadingDialog();
		AppLog.info("ChallengeActivity", "aBabelAtkHeroList " + requestCode + ", " + response);
		if (activity.isFinishing()) {
			return;
		}
		
		if (requestCode == 0) {
			try {
				JSONObject jo = (JSONObject)response.get("response");
				int ret = jo.getInt("ret");
				if (ret == 0) {
					jo = jo.getJSONObject("data");
					JSONArray ja = jo.getJSONArray("selHeroList");	
													
					// A new list is built for each reply, so an empty selHeroList leaves the grid
					// with no entries.
					activity.unusedList = new ArrayList();
					for (int i = 0; i < ja.length(); i++) {
						jo = ja.getJSONObject(i);
						BabelHeroInfo info = new BabelHeroInfo(jo);
						activity.unusedList.add(info);
					}
																			
					DisplayMetrics dm = new DisplayMetrics();
					activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
					// ItemAdapter is given the full display width in pixels as its cell width; for
					// example, a 1080-pixel-wide screen gives 1080.
					int cellWidth = dm.widthPixels;								
			
					activity.listAdapter = new ItemAdapter(activity.unusedList, cellWidth);
					activity.entryGrid.setAdapter(activity.listAdapter);
					activity.listAdapter.notifyDataSetChanged();
				} else {
					// When ret is not 0, the server's msg is appended to a fixed failure prefix in
					// the toast.
					String msg = jo.getString("msg");
					ToastUtil.showToast(activity, "获取信息失败，" + msg);
				}				
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}		
	}	
	
}
