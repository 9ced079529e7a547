/*
 * Sets TechAdapter.vip from the is7Vip field in the reply to the request made when the adapter is
 * built. Only an is7Vip of 1 sets it true. A missing field, a non-zero ret or a failed request
 * sets it false.
 */
package com.tencent.qixiongapp.adapter;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;

class VipStatusCallback implements ResponseCallback {
	
	final TechAdapter techAdapter;
	
	VipStatusCallback(TechAdapter techAdapter){
		this.techAdapter = techAdapter;
	}

	@Override
	public void onResult(int responseCode, HashMap data) {
		
		AppLog.info(TechAdapter.TAG, " aGetVip " + responseCode + ", " + data);
		
		if(responseCode == 0) {
			try {
				JSONObject obj = (JSONObject)data.get("response");
				JSONObject vipData;
				int is7Vip;
				
				if(obj.getInt("ret") == 0) {
					vipData = obj.getJSONObject("data");
					is7Vip = vipData.has("is7Vip") ? vipData.getInt("is7Vip") : 0;
					
					techAdapter.vip = (1==is7Vip) ? true : false;
				} else {
					techAdapter.vip = false;
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			techAdapter.vip = false;
		}		
		
	}
	
}
