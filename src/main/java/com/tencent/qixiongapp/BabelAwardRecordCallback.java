/*
 * Joins the itemName of every entry in awardItems with commas and shows the result in the
 * challenge screen's gemText view. The text goes through Html.fromHtml, so any markup in the names
 * is rendered. A server error is shown as a toast of its msg.
 */
package com.tencent.qixiongapp;

import android.text.Html;

import com.tencent.qixiongapp.network.ResponseCallback;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

class BabelAwardRecordCallback implements ResponseCallback {

	final ChallengeActivity activity;
	
	BabelAwardRecordCallback(ChallengeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResult(int requestCode, HashMap response) {
		AppLog.info("ChallengeActivity", "aGetBabelAwardRecord " + requestCode + ", " + response);
		if (activity.isFinishing()) {
			return;
		}
		
		if (requestCode == 0) {
			try {
				JSONObject jo = (JSONObject)response.get("response");
				int ret = jo.getInt("ret");
				if (ret == 0) {
					jo = jo.getJSONObject("data");
					JSONArray ja = jo.getJSONArray("awardItems");
					
					String s = "";
					for (int i = 0; i < ja.length(); i++) {
						jo = ja.getJSONObject(i);
						String n = jo.getString("itemName");
						// No comma follows the last name: items "A", "B" and "C" give "A,B,C", and
						// an empty array leaves the text empty.
						s += n + (i + 1 == ja.length() ? "" : ",");
					}
					
					activity.gemText.setText(Html.fromHtml(s));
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
