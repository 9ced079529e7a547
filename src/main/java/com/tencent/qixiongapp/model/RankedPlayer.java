/*
 * Holds one ranking row: rank, win and loss counts, earned points, name, id, VIP level, points and
 * country, parsed from JSON with -1 for any missing number.
 */
package com.tencent.qixiongapp.model;

import org.json.JSONException;
import org.json.JSONObject;

public class RankedPlayer {
	public int rank;
	public int loseCount;
	public int winCount;
	/**
	 * earnIntegral is read as a string, while integral is an int; a missing earnIntegral becomes
	 * "".
	 */
	public String earnIntegral;		//获得积分
	public String userName;
	public int userId;
	public int isFight;		//之间是否对战过
	public int userVip;		//用户vip等级
	public int integral;
	public int country;
	

	public RankedPlayer(JSONObject o) {
		try {
			rank = o.has("rank") ? o.getInt("rank") : -1;
			loseCount = o.has("loseCount") ? o.getInt("loseCount") : -1;
			winCount = o.has("winCount") ? o.getInt("winCount") : -1;
			earnIntegral = o.has("earnIntegral") ? o.getString("earnIntegral") : "";
			userName = o.has("userName") ? o.getString("userName") : "";
			userId = o.has("userId") ? o.getInt("userId") : -1;
			isFight = o.has("isFight") ? o.getInt("isFight") : -1;
			userVip = o.has("userVip") ? o.getInt("userVip") : -1;
			integral = o.has("integral") ? o.getInt("integral") : -1;
			country = o.has("country") ? o.getInt("country") : -1;
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
}
