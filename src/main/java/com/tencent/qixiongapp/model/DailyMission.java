/*
 * Parses one daily encounter from JSON, mapping short keys (mName, dmId, tdmId, isDoMission,
 * maxUserLv) to longer field names, and reports completion by comparing its own id with the target
 * id.
 */
package com.tencent.qixiongapp.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 日常奇遇
 *
 */
public class DailyMission {
	
	public int 	maxUserLevel;
	public String remark;

	public String missionName;
	public int dailyMissionId;
	public int point;
	
	public int doMission;
	public int targetDmId;//目标
	public int time;//时间
	
	public int properState;
	public String property;
	/**
	 * flag starts at 0 and nothing in this class sets it.
	 */
	public int flag = 0;
	public int rankId;		//功勋官职ID

	public int honor;		//功勋
	
	public DailyMission(JSONObject o) {
		try {
			missionName = o.has("mName") ? o.getString("mName") : "";
			dailyMissionId = o.has("dmId") ? o.getInt("dmId") : 0;
			point = o.has("point") ? o.getInt("point") : 0;
			
			doMission = o.has("isDoMission") ? o.getInt("isDoMission") : 0;
			targetDmId = o.has("tdmId") ? o.getInt("tdmId") : 0;
			time = o.has("time") ? o.getInt("time") : 0;
			
			properState = o.has("properState") ? o.getInt("properState") : 0;
			property = o.has("property") ? o.getString("property") : "";
			rankId = o.has("rankId") ? o.getInt("rankId") : -1;
			maxUserLevel = o.has("maxUserLv") ? o.getInt("maxUserLv") : -1;
			honor = o.has("honor") ? o.getInt("honor") : -1;
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Done means a nonzero target id equal to this mission's id; dmId 5 with tdmId 5 gives true,
	 * while tdmId 0, also the fallback for a missing key, always gives false.
	 */
	public boolean isDone() {
		if (targetDmId != 0 && dailyMissionId == targetDmId) {
			return true;
		}
		return false;
	}

}
