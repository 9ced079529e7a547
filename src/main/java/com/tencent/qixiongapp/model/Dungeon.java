/*
 * Copies one dungeon's id, name, unlock-condition text, reward text and state from JSON; a missing
 * state becomes -1, a missing id 0.
 */
package com.tencent.qixiongapp.model;

import org.json.JSONException;
import org.json.JSONObject;

public class Dungeon {

	public int dupId;//副本id
	public String dupName;//副本名称
	public String  openLimitStr;//开启条件
	public String awardStr;//奖励
	public int state ;//状态
	
	public Dungeon(JSONObject o){
		try {
			dupId  		= o.has("dupId")  	? o.getInt("dupId") : 0;
			dupName  	= o.has("dupName") 	? o.getString("dupName") : "";
			openLimitStr  = o.has("openLimitStr")	? o.getString("openLimitStr") :"";
			awardStr  	= o.has("awardStr") ? o.getString("awardStr") : "";
			state  		= o.has("state")   	? o.getInt("state") : -1;
			
		} catch (JSONException e) {
			// A type error stops parsing here, leaving later fields null or 0.
			e.printStackTrace();
		}	
	}	
}
