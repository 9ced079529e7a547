/*
 * Handles the response to the consumption-list request by parsing each entry of data.list into a
 * HeroExpInfo. It then opens the consume dialog with that list and passes along the heroIndex
 * given when the request was made. The progress indicator is hidden before anything else, so it
 * goes away whatever the outcome.
 */
package com.tencent.qixiongapp.fragment;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;
import com.tencent.qixiongapp.model.HeroExpInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//消耗列表请求回调
class ConsumeListCallback implements ResponseCallback{
	LingWuFragment fragment;
	int heroIndex;
	public ConsumeListCallback(LingWuFragment fragment, int heroIndex) {
		super();
		this.fragment=fragment;
		this.heroIndex=heroIndex;
	}

	@Override
	public void onResult(int resultCode, HashMap data) {
		fragment.hideProgress();
		AppLog.info(LingWuFragment.class.getSimpleName()+" aGetHeroPracticeConsumeList ", resultCode+", "+data);
		if (resultCode == 0) {// 请求成功
			try {
				JSONObject json = (JSONObject) data.get("response");
				int retCode = json.getInt("ret");
				// A ret of 0 means success; any other value shows the response's msg text and
				// opens no dialog.
				if (retCode == 0) {
					List<HeroExpInfo> consumeList=new ArrayList();
					JSONObject jData=json.getJSONObject("data");
					JSONArray jArray=jData.getJSONArray("list");
					for (int i = 0; i < jArray.length(); i++) {
						HeroExpInfo tmpInfo=new HeroExpInfo(jArray.getJSONObject(i));
						consumeList.add(tmpInfo);
					}
					fragment.showConsumeDialog(consumeList, heroIndex);
				} else {
					ToastUtil.showToast(fragment.getActivity(), json.getString("msg"));
				}
				
			} catch (JSONException e) {
				// A malformed response only prints the stack trace, and no dialog or message
				// appears.
				e.printStackTrace();
			}
		}
	}

}
