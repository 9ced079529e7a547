/*
 * Holds a player's contest standing parsed from one JSON object; every missing key becomes -1
 * rather than 0.
 */
package com.tencent.qixiongapp.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ContestScore {
	public int curDayIntegral;	//当天积分
	public int isAward;			//是否领过当天积分
	public int weiwang;			//威望
	public int curRanking;		//当前排名
	/**
	 * The JSON key string raminingFightCount must match the server's key exactly; the field name
	 * itself has no effect on parsing.
	 */
	public int raminingFightCount;	//剩余战斗次数
	public int totalIntegral;	//总积分
	public int remainingTime;	//剩余时间
	
	public ContestScore(JSONObject o) {
		try {
			remainingTime = o.has("remainingTime") ? o.getInt("remainingTime") : -1;
			isAward = o.has("isAward") ? o.getInt("isAward") : -1;
			curDayIntegral = o.has("curDayIntegral") ? o.getInt("curDayIntegral") : -1;
			raminingFightCount = o.has("raminingFightCount") ? o.getInt("raminingFightCount") : -1;
			totalIntegral = o.has("totalIntegral") ? o.getInt("totalIntegral") : -1;
			weiwang = o.has("weiwang") ? o.getInt("weiwang") : -1;
			curRanking = o.has("curRanking") ? o.getInt("curRanking") : -1;
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	
}
