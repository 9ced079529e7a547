/*
 * Holds one claimable award parsed from the award list reply. Each field falls back to 0 or the
 * empty string when its key is absent.
 */
package com.tencent.qixiongapp;

import org.json.JSONException;
import org.json.JSONObject;

class HurtRankingAward {

	final HurtRankingActivity activity;
	public HurtRankingAward(HurtRankingActivity activity, JSONObject object) {
		this.activity = activity;
		try {
			awardId = object.has("awardId") ? object.getInt("awardId")	: 0;
			rankId = object.has("rankId") ? object.getInt("rankId") : 0;
			time = object.has("time") ? object.getString("time") : "";
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public int awardId;
	public int rankId;
	public String time;
}
