/*
 * Holds one mission's id, name, status and proceedStatus as read from JSON, with 0 for a missing
 * number and "" for a missing name; both status codes are kept as raw ints.
 */
package com.tencent.qixiongapp.model;

import org.json.JSONException;
import org.json.JSONObject;

public class MissionProgress {
	public int missionId;
	public int status;
	public int proceedStatus;
	public String name;
	
	public MissionProgress(JSONObject o) {
		try {
	    	missionId 		= o.has("missionId")	? o.getInt("missionId") 		: 0;
	    	status 			= o.has("status") 		? o.getInt("status") : 0;
	    	proceedStatus 	= o.has("proceedStatus")? o.getInt("proceedStatus") : 0;
	    	name 			= o.has("name")			? o.getString("name") : "";

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
