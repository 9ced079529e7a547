/*
 * Parses hall status from JSON, including the two message lists, which it logs with AppLog.
 */
package com.tencent.qixiongapp.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.TimeUtil;

public class HallInfo {

	public int joinTimes;
	public int maxJoin;
	public int inHall;
	public String timeStatus;
	public int time;
	public int seasonNum;
	public int roundNum;
	public JSONArray otherMesList;
	public JSONArray selfMesList;
	
	public HallInfo(JSONObject json){
		try {
			// Missing numeric keys default to -1 rather than 0.
			joinTimes = json.has("joinTimes") ? json.getInt("joinTimes") : -1;
			maxJoin = json.has("maxJoin") ? json.getInt("maxJoin") : -1;
			inHall = json.has("inHall") ? json.getInt("inHall") : -1;
			timeStatus = json.has("timeStatus") ? json.getString("timeStatus") : "";
			// "time" is read as text and converted by TimeUtil.parseDuration; an empty string is
			// passed when the key is absent.
			time = TimeUtil.parseDuration(json.has("time") ? json.getString("time") : "");
			seasonNum =  json.has("seasonNum") ? json.getInt("seasonNum") : -1;
			roundNum =  json.has("roundNum") ? json.getInt("roundNum") : -1;
			// Both message arrays are required: a missing "otherMesList" throws before selfMesList
			// is read, so both stay null.
			otherMesList = json.getJSONArray("otherMesList");
			AppLog.info("BaizhanHall.otherMesList", otherMesList.toString());
			selfMesList = json.getJSONArray("selfMesList");
			AppLog.info("BaizhanHall.selfMesList", selfMesList.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
}
