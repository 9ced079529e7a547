/*
 * Reads a building buff's remaining time from the server. It then switches the building screen
 * either to an active view with a countdown and refreshing, or to an idle view with refreshing
 * stopped.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.TimeUtil;
import com.tencent.qixiongapp.util.ToastUtil;

class BuildingBuffCallback implements ResponseCallback {

	final BuildingManagementActivity activity;
	
	BuildingBuffCallback(BuildingManagementActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResult(int requestCode, HashMap response) {
		AppLog.info("BuildingManagementActivity", "aListCastleBuiIds.aGetBuffByName " + requestCode + ", " + response);			
		if (activity.isFinishing()) {
			return;
		}
		
		if (requestCode == 0) {
			try {
				JSONObject jo = (JSONObject)response.get("response");
				int ret = jo.getInt("ret"); 
				if (ret == 0) {
					jo = jo.getJSONObject("data"); 
					String v = jo.getString("remainTime");
					// An empty remainTime changes nothing on screen. A non-numeric string makes
					// Integer.parseInt throw NumberFormatException, which this catch block does
					// not cover.
					if (!"".equals(v)) {									
						// The remaining seconds are kept in selectedIndex. For example, "90" shows
						// the algae icon and switcher child 1 with 90 formatted by
						// TimeUtil.formatSeconds, then starts refreshing; "0" or a negative value
						// shows child 0 and stops it.
						activity.selectedIndex = Integer.parseInt(v);
						if (activity.selectedIndex > 0) {
							activity.iconImage.setImageResource(R.drawable.algae);
							activity.contentSwitcher.setDisplayedChild(1);
							activity.descriptionText.setText(TimeUtil.formatSeconds(activity.selectedIndex));								
							activity.startRefresh();							
						} else {
							activity.iconImage.setImageResource(R.drawable.incubation_pool);
							activity.contentSwitcher.setDisplayedChild(0);
							activity.stopRefresh();
						}
					}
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
