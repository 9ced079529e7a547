/*
 * Models one entry of the award list. The int constructor builds the section title entry. The JSON
 * constructor reads gift, state and lvId, each defaulting to empty or 0 when absent.
 */
package com.tencent.qixiongapp.fragment;

import org.json.JSONException;
import org.json.JSONObject;

class HonorAward {
	public int type;
	public String gift;
	public int state;
	public int levelId;
	final HonorFragment owner;

	public HonorAward(HonorFragment o, int type) {
		owner = o;
		this.type = type;
	}

	/**
	 * type stays 0 here; HonorAwardsCallback sets it to 1 afterwards so the adapter does not
	 * render the entry as a title.
	 */
	public HonorAward(HonorFragment o, JSONObject jObj) {
		owner = o;
		try {
			gift = jObj.has("gift") ? jObj.getString("gift") : "";
			state = jObj.has("state") ? jObj.getInt("state") : 0;
			levelId = jObj.has("lvId") ? jObj.getInt("lvId") : 0;
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
