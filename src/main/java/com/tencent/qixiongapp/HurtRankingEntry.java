/*
 * Holds one ranking row parsed from rankList. rankId and hurtNum fall back to 0 and userName to
 * the empty string when the key is absent.
 */
package com.tencent.qixiongapp;

import org.json.JSONException;
import org.json.JSONObject;

class HurtRankingEntry
{
	
	final HurtRankingActivity activity;
	public HurtRankingEntry(HurtRankingActivity activity, JSONObject object) {
		this.activity = activity;
		try {
			rankId = object.has("rankId") ? object.getInt("rankId")
					: 0;
			userName = object.has("userName") ? object
					.getString("userName") : "";
			// A hurtNum of 0, whether sent or defaulted, is shown as no damage by
			// HurtRankingAdapter.
			hurtNum = object.has("hurtNum") ? object.getInt("hurtNum")
					: 0;
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public int rankId;
	public String userName;
	public int hurtNum;
}
