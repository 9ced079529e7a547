/*
 * Handles the reply to a tech level-up request sent from TechClickListener. A zero response code
 * with ret 0 reloads the SeowonFragment and shows a success toast. A non-zero ret shows the server
 * msg with its tags stripped. A failed request shows a generic failure toast.
 */
package com.tencent.qixiongapp.adapter;

import com.tencent.qixiongapp.fragment.SeowonFragment;
import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.StringUtil;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class LevelUpCallback implements ResponseCallback {

	final TechClickListener clickListener;
	
	LevelUpCallback(TechClickListener clickListener){
		this.clickListener = clickListener;
	}	

	@Override
	public void onResult(int responseCode, HashMap data) {
		
		AppLog.info(TechAdapter.TAG+" aLevelUpUserTech ", responseCode+", "+data);
		
		//设置加载完成后隐藏加载提示框
		clickListener.techAdapter.hideLoading();
		
		if(responseCode == 0) {
			// Reading the response sits inside the try, so a JSONException from a missing ret or
			// msg key is only printed and no toast appears.
			try {
				JSONObject obj = (JSONObject)data.get("response");
				if(obj.getInt("ret") == 0) {
					((SeowonFragment)clickListener.techAdapter.callback).loadData();
					
					ToastUtil.showToast(clickListener.techAdapter.context, "操作成功");
				} else {
					String msg = StringUtil.stripTags(obj.getString("msg"));
					ToastUtil.showToast(clickListener.techAdapter.context, msg);
				}
				
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			ToastUtil.showToast(clickListener.techAdapter.context, "操作失败");
		}		
	}
}
