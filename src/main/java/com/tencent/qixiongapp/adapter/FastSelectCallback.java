/*
 * Handles the reply to a fast request sent by TechAdapter.fastSelect. A zero response code with
 * ret 0 reloads the SeowonFragment and toasts the res string from the data object. Any other ret
 * or response code gets a generic failure toast.
 */
package com.tencent.qixiongapp.adapter;

import com.tencent.qixiongapp.fragment.SeowonFragment;
import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class FastSelectCallback implements ResponseCallback {
	
	final TechAdapter techAdapter;
	
	FastSelectCallback(TechAdapter techAdapter){
		this.techAdapter = techAdapter;
	}	

	@Override
	public void onResult(int responseCode, HashMap data) {
	
		AppLog.info(TechAdapter.TAG+" aFastSelectQuery ", responseCode+", "+data);
		
		//设置加载完成后隐藏加载提示框
		techAdapter.hideLoading();
		
		String msg;
		
		if(responseCode == 0) {
			JSONObject obj = (JSONObject)data.get("response");
			JSONObject dat;
			// A JSONException, for example when data or res is missing, is only printed, and the
			// reload may already have run.
			try {
				if(obj.getInt("ret") == 0) {
					((SeowonFragment)techAdapter.callback).loadData();
					
					dat = obj.getJSONObject("data");
					msg = dat.getString("res");
					ToastUtil.showToast(techAdapter.context, msg);
				} else {
					ToastUtil.showToast(techAdapter.context, "操作失败");
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			ToastUtil.showToast(techAdapter.context, "操作失败");
		}
		
	}

}
