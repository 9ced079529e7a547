/*
 * Parses a pairing of two teams, A and B, in a named group from JSON, with each side's id, name,
 * member count and two boolean flags.
 */
package com.tencent.qixiongapp.model;

import org.json.JSONException;
import org.json.JSONObject;

public class TeamPairInfo {
	public String groupName;//赛笼名称
	
	public int teamIdA;//步队id
	public String nameA;//步队A名称
	public int userNumA;//步队A人数
	public boolean isThisGuildA;//步队A是否是所属公会
	public boolean isForeignA;//步队A是否外域
	
	public int teamIdB;//步队id
	public String nameB;//步队B名称
	public int userNumB;//步队B人数
	public boolean isThisGuildB;//步队B是否是所属公会
	public boolean isForeignB;//步队B是否外域
	
	public TeamPairInfo(JSONObject json){
		try {
			groupName = json.has("groupName") ? json.getString("groupName") : "";
			teamIdA = json.has("teamIdA") ? json.getInt("teamIdA") :0;
			nameA = json.has("nameA") ? json.getString("nameA") : "";
			userNumA = json.has("userNumA") ? json.getInt("userNumA") : 0;
			// org.json getBoolean accepts a boolean or the strings "true"/"false" in any case; any
			// other value throws, which stops parsing and leaves the later fields at their
			// defaults.
			isThisGuildA = json.has("isThisGuildA") ? json.getBoolean("isThisGuildA") : false;
			isForeignA = json.has("isForeignA") ? json.getBoolean("isForeignA") : false;
			
			teamIdB = json.has("teamIdB") ? json.getInt("teamIdB") :0;
			nameB = json.has("nameB") ? json.getString("nameB") : "";
			userNumB = json.has("userNumB") ? json.getInt("userNumB") : 0;
			isThisGuildB = json.has("isThisGuildB") ? json.getBoolean("isThisGuildB") : false;
			isForeignB = json.has("isForeignB") ? json.getBoolean("isForeignB") : false;
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
