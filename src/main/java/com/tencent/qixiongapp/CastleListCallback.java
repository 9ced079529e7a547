/*
 * Builds the building screen's castle pages from the server's casList. It creates one
 * BuildingListFragment per casId and a pager adapter over them, then adds listeners that keep the
 * tab group and pager in step. TabChangeListener moves the pager when a tab is checked, and
 * PageChangeListener checks the tab when a page is selected.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.tencent.qixiongapp.adapter.CastleFragmentPagerAdapter;
import com.tencent.qixiongapp.fragment.BuildingListFragment;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

class CastleListCallback implements ResponseCallback {

	final BuildingManagementActivity activity;
	
	CastleListCallback(BuildingManagementActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResult(int requestCode, HashMap response) {
		AppLog.info("BuildingManagementActivity", "aGetCastleList " + requestCode + ", " + response);			
		if (activity.isFinishing()) {
			return;
		}
		
		if (requestCode == 0) {
			try {
				JSONObject jo = (JSONObject)response.get("response");
				int ret = jo.getInt("ret"); 
				if (ret == 0) {
					activity.checkedListener = new TabChangeListener(activity);
					activity.tabGroup.setOnCheckedChangeListener(activity.checkedListener);							
					
					jo = jo.getJSONObject("data"); 
					JSONArray castleList = jo.getJSONArray("casList");
					// buildingLevel holds the castle count; for example, three castles give 3 and
					// fragments for pages 0 to 2. The fragments are appended to
					// activity.fragments, which is not cleared here.
					activity.buildingLevel = castleList.length();
					for (int i = 0; i < activity.buildingLevel; i++) {
						JSONObject castle = castleList.getJSONObject(i);								
						activity.fragments.add(BuildingListFragment.newInstance(
							castle.getInt("casId")
						));																
					}						
					
					activity.updateTabs();								
					
					activity.pagerAdapter = new CastleFragmentPagerAdapter(activity.fragmentManager, activity.fragments);
					
					activity.pager.setAdapter(activity.pagerAdapter);
					// Opens the first castle page. The page listener is attached after this call,
					// so this first selection does not go through it.
					activity.pager.setCurrentItem(0);							
					activity.pager.setOnPageChangeListener(new PageChangeListener(activity));						
				} else {
					String msg = jo.getString("msg");
					ToastUtil.showToast(activity, msg);
				}				
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}		
	}			
	
}
