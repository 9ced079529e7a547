/*
 * Parses currency and VIP values from JSON; each key is optional and defaults to 0.
 */
package com.tencent.qixiongapp.model;

import org.json.JSONException;
import org.json.JSONObject;

public class CurrencyInfo {
	public int cashNum;
	public int pointNum;
	public int curCashNum;
	public int curPointNum;
	public int type;
	public int isVip;
	public int vipLevel;
	/**
	 * A JSONException, for example a non-numeric value, is printed, and it leaves that field and
	 * every later one at 0.
	 */
	public CurrencyInfo(JSONObject json){
		try {
			cashNum = json.has("cashNum") ? json.getInt("cashNum") : 0;
			pointNum = json.has("pointNum") ? json.getInt("pointNum") : 0;
			curCashNum = json.has("curCashNum") ? json.getInt("curCashNum") : 0;
			curPointNum = json.has("curPointNum") ? json.getInt("curPointNum") : 0;
			type = json.has("type") ? json.getInt("type") : 0;
			isVip = json.has("isVip") ? json.getInt("isVip") : 0;
			vipLevel = json.has("vipLevel") ? json.getInt("vipLevel") : 0;
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
