/*
 * Parses one practice hero from JSON: identity, troop count, level, action status, template id,
 * the young flag, and practice progress. Each absent key gives 0, "" or false.
 * PracticeConsumeListCallback reads isYoungHero and sets modelId to 1 on heroes it finds by id.
 */
package com.tencent.qixiongapp.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 简易武将列表，包括基本信息和当前状态
 *
 */
public class PracticeHeroInfo extends FlagHolder {
	public int heroId;				//武将id
	public String name;				//武将名
	public int changeCount;			//武将兵力
	public int heroLevel;			//武将等级
	public String showLevel;		//带颜色的武将等级
	public String actionStatusChn;	//状态的中文描述
	public int actionStatus;		//状态值
	/**
	 * This can be overwritten with 1 after parsing, when a young hero's practice cost is adjusted.
	 */
	public int modelId;				//武将模版id
	public boolean isYoungHero;		//是否是年轻状态
	
	public int getExp;		//获取经验
	public int seconds;		//时间进度 秒
	public int maxSeconds;	//需时,秒
	
	public PracticeHeroInfo(JSONObject o) {
		try {
			// A JSONException stops parsing, and the later fields keep 0, null or false.
			heroId = o.has("heroId") ? o.getInt("heroId") : 0;
			name = o.has("name") ? o.getString("name") : "";
			changeCount = o.has("changeCount") ? o.getInt("changeCount") : 0;
			heroLevel = o.has("heroLevel") ? o.getInt("heroLevel") : 0;
			showLevel = o.has("showLevel") ? o.getString("showLevel") : "";
			actionStatusChn = o.has("actionStatusChn") ? o.getString("actionStatusChn") : "";
			actionStatus = o.has("actionStatus") ? o.getInt("actionStatus") : 0;
			modelId = o.has("modelId") ? o.getInt("modelId") : 0;
			// getBoolean also accepts the strings "true" and "false". A missing key means false.
			isYoungHero = o.has("isYoungHero") ? o.getBoolean("isYoungHero") : false;
			
			// seconds and maxSeconds are both 0 when absent, so a progress ratio of
			// seconds/maxSeconds needs a zero check.
			getExp = o.has("getExp") ? o.getInt("getExp") : 0;
			// For example, seconds 30 of maxSeconds 120 means a quarter of the time has passed.
			seconds = o.has("seconds") ? o.getInt("seconds") : 0;
			maxSeconds = o.has("maxSeconds") ? o.getInt("maxSeconds") : 0;
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
