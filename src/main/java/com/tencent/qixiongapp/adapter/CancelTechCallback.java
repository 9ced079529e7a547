/*
 * Handles the reply to a tech cancel request. A zero response code with ret 0 reloads the
 * SeowonFragment and shows a success toast. A ret other than 0 shows the server msg with its tags
 * stripped. A non-zero response code shows a generic failure toast.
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

class CancelTechCallback implements ResponseCallback {

	final CancelDialogListener cancelCallback;
	
	CancelTechCallback(CancelDialogListener cancelCallback){
		this.cancelCallback = cancelCallback;
	}	

	@Override
	public void onResult(int responseCode, HashMap data) {
		
		AppLog.info(TechAdapter.TAG+" aCancelUserTech ", responseCode+", "+data);
		
		// The loading indicator is hidden for every response code.
		if(responseCode == 0) {
			
			//设置加载完成后隐藏加载提示框
			cancelCallback.clickListener.techAdapter.hideLoading();
			
			JSONObject obj = (JSONObject)data.get("response");
			try {
				// A JSONException, such as a missing ret or msg key, is only printed and no toast
				// appears. The adapter's callback must be a SeowonFragment, or the cast throws.
				if(obj.getInt("ret") == 0) {
					((SeowonFragment)cancelCallback.clickListener.techAdapter.callback).loadData();
					
					ToastUtil.showToast(cancelCallback.clickListener.techAdapter.context, "操作成功");
				} else {
					String msg = StringUtil.stripTags(obj.getString("msg"));
					ToastUtil.showToast(cancelCallback.clickListener.techAdapter.context, msg);
				}
				
			} catch (JSONException e) {

				e.printStackTrace();
			}
		} else {
			cancelCallback.clickListener.techAdapter.hideLoading();
			ToastUtil.showToast(cancelCallback.clickListener.techAdapter.context, "操作失败");
		}
		
	}

}
