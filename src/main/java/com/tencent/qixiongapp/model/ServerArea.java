/*
 * Holds a server area's id, name and network flag read from JSON; toString returns only the name.
 */
package com.tencent.qixiongapp.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 区信息
 *
 */
public class ServerArea {
	public int areaId;
	public String areaName;
	public String netFlag;
	
	public ServerArea() {	
	}
	
	public ServerArea(JSONObject o) {
		try {
			// These keys have no fallback: a missing one stops parsing, leaving it and later
			// fields at Java defaults.
			areaId = o.getInt("sAreaID");
			areaName = o.getString("sAreaName");
			netFlag = o.getString("sNetFlag");	
		
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public String toString() {
		return areaName;
	}
}
