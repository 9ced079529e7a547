/*
 * Applies the daily item status reply to JulingdanActivity. todayGet and replaNum are shown as
 * counts, and a zero count disables and dims its button. Otherwise the button gets a click
 * handler: the receive button uses the activity's shared listener and the close button a new
 * JulingdanBuyClickListener. A failing ret toasts the server msg after a fixed prefix.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class JulingdanPerDayCallback implements ResponseCallback {
	
	final JulingdanActivity activity;
	JulingdanPerDayCallback(JulingdanActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResult(int action, HashMap map) {
		AppLog.info("JulingdanActivity aPerDayGetItem ",
				action + ", " + map);
		// The try also wraps the action check, so a JSONException anywhere in this reply is
		// printed and the rest of the update is skipped.
		try {
			if (action == 0) {
				JSONObject response = (JSONObject) map.get("response");
				if (response.getInt("ret") == 0) {
					JSONObject data = response.getJSONObject("data");

					int getnum = data.getInt("todayGet");	
					int stoknum = data.getInt("replaNum");
					activity.nameText.setText(""+getnum);
					// This code only disables buttons or attaches listeners and never re-enables
					// them, so a button disabled by a zero count stays disabled on later replies.
					if (getnum == 0) {
						activity.receiveButton.setEnabled(false);
						activity.receiveButton.setTextColor(activity.getResources().getColor(
								R.color.dim));
					} else {
						activity.receiveButton.setOnClickListener(activity.clickListener);
					}
					activity.stockText.setText(""+stoknum);
					if(stoknum == 0) {
						activity.closeButton.setEnabled(false);
						activity.closeButton.setTextColor(activity.getResources().getColor(
								R.color.dim));
					} else {
						activity.closeButton.setOnClickListener(new JulingdanBuyClickListener(activity));
					}
				} else {
					String msg = response.getString("msg");
					ToastUtil.showToast(activity, "获取信息失败"+msg);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
