/*
 * Wraps one battle record parsed from a JSON object, keeps the source object for re-serialising,
 * and carries a UI flag that is separate from the JSON data.
 */
package com.tencent.qixiongapp.model;

import org.json.JSONException;
import org.json.JSONObject;

public class BattleRecord {
	public String npcName;
	public String combatFlag;
	public String time;
	public String figthFlag;
	/**
	 * Never read from JSON; it starts false and changes only through setFlag.
	 */
	private boolean flag = false;
	public JSONObject rawJson; //原JSON信息
	
	public BattleRecord(JSONObject json){
		try {
			npcName = json.has("npcName") ? json.getString("npcName") :"";
			combatFlag = json.has("combatFlag") ? json.getString("combatFlag") :"";
			figthFlag = json.has("figthFlag") ? json.getString("figthFlag") : "";
			time = json.has("time") ? json.getString("time") : "";
			// Assigned only after all four strings are read, so a JSONException above leaves
			// rawJson unset.
			rawJson = json;
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	public String getRawJson(){
		return rawJson.toString();
	}
	
	public void setFlag(boolean b){
		this.flag = b;
	}
	
	public boolean isFlag(){
		return this.flag;
	}

}
