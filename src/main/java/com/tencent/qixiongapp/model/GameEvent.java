/*
 * Parses a game event with its description and two option texts from JSON.
 */
package com.tencent.qixiongapp.model;

import org.json.JSONException;
import org.json.JSONObject;

public class GameEvent {
	public String eventId;
	public String eventDesc;
	public String firstOption;
	public String secondOption;
	
	/**
	 * Each missing key becomes an empty string; a JSONException stops parsing and leaves the later
	 * fields null.
	 */
	public GameEvent(JSONObject json){
		try {
			eventId = json.has("eventId") ? json.getString("eventId") : "";
			eventDesc = json.has("eventDesc") ? json.getString("eventDesc") : "";
			firstOption = json.has("firstOption") ? json.getString("firstOption") : "";
			secondOption = json.has("secondOption") ? json.getString("secondOption") : "";
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
