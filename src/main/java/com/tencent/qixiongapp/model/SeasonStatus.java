/*
 * Parses a season status snapshot from JSON: state, participation counts, level, ranking, and
 * daily and total rewards.
 */
package com.tencent.qixiongapp.model;

import org.json.JSONException;
import org.json.JSONObject;

public class SeasonStatus {
	public int state;
	public int goldLeaf;
	public int joinTimes;
	public int maxJoin;
	public int roundWinNum;
	public int selfLevel;
	public String selfLevelName;
	public int junGong;
    public int dailyJunGong;
    public int seasonIntegral;
	public int selfRank;
	public int dailyGoldLeaf;
	
	/**
	 * Every numeric key is optional and defaults to 0, and selfLevelName defaults to an empty
	 * string. A JSONException stops parsing, and fields read before it keep their values.
	 */
	public SeasonStatus(JSONObject json){
		try {
			state = json.has("state") ? json.getInt("state") : 0;
			goldLeaf = json.has("goldLeaf") ? json.getInt("goldLeaf") :0;
			joinTimes = json.has("joinTimes") ? json.getInt("joinTimes") : 0;
			maxJoin = json.has("maxJoin") ? json.getInt("maxJoin") : 0;
			roundWinNum = json.has("roundWinNum") ? json.getInt("roundWinNum") :0;
			selfLevel = json.has("selfLevel") ? json.getInt("selfLevel") : 0;
            seasonIntegral = json.has("seasonIntegral") ? json.getInt("seasonIntegral") :0 ;    //当前积分
            selfRank = json.has("selfRank") ? json.getInt("selfRank") : 0;    //当前排名
            selfLevelName = json.has("selfLevelName") ? json.getString("selfLevelName") : "";
			// Read after selfLevelName, so a malformed earlier key leaves these reward fields at
			// 0.
			junGong = json.has("junGong") ? json.getInt("junGong") : 0;
			dailyJunGong = json.has("dailyJunGong") ? json.getInt("dailyJunGong") : 0;
			dailyGoldLeaf = json.has("dailyGoldLeaf") ? json.getInt("dailyGoldLeaf") :0;
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
