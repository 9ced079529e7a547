/*
 * One mission entry: either a placeholder carrying only a key, or ids, name and status parsed from
 * JSON.
 */
package com.tencent.qixiongapp.model;

import org.json.JSONException;
import org.json.JSONObject;

public class MissionRecord {
	
	public int missionKey;
	public int unionMissionId;
	public int missionId;
	public String name;
	public int status;
	
	/**
	 * This leaves every other field at 0 or null, while the JSON constructor never sets
	 * missionKey.
	 */
	public MissionRecord(int key) {
		missionKey = key;
	}
	
	public MissionRecord(JSONObject o) {
		try {
			unionMissionId = o.has("umId")	? o.getInt("umId") : 0;
			missionId = o.has("mId")	? o.getInt("mId") : 0;
			name = o.has("name")	? o.getString("name") : "";
			status = o.has("status") ? o.getInt("status") : 0;
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
