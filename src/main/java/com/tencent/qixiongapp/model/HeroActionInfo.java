/*
 * Describes what one hero is currently doing, parsed from a single JSON object: the status code
 * with its Chinese text, troop count, level, upgrade counts, elapsed and required seconds, and
 * experience about to be gained. Each absent key falls back to 0 or "".
 */
package com.tencent.qixiongapp.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 武将的当前行动状态
 *
 */
public class HeroActionInfo extends FlagHolder {
	public int modelId;
	public int heroId;
	public String name;				//武将名
	public int changeCount;			//武将兵力
	public int heroLevel;			//武将等级
	public String showLevel;		//带颜色的武将等级
	public String actionStatusChn;	//状态的中文描述
	public int actionStatus;		//状态值
	
	/**
	 * upCount and upCountLimit are read as strings and fall back to "0" rather than 0, so they
	 * need parsing before any arithmetic.
	 */
	public String upCount;			//剩余提升次数
	public String upCountLimit;		//提升次数上限
	
	public int seconds;				//总经历时间
	public int maxSeconds;			//需时时间
	public int getExp;				//即将获得经验
	
	public HeroActionInfo(JSONObject o) {
		try {
			modelId = o.has("modelId") 	? o.getInt("modelId") : 0;
			heroId = o.has("heroId") 	? o.getInt("heroId") : 0;
			name = o.has("name") 		? o.getString("name") : "";
			changeCount = o.has("changeCount") ? o.getInt("changeCount") : 0;
			heroLevel = o.has("heroLevel") ? o.getInt("heroLevel") : 0;
			showLevel = o.has("showLevel") ? o.getString("showLevel") : "";
			actionStatusChn = o.has("actionStatusChn") ? o.getString("actionStatusChn") : "";
			actionStatus = o.has("actionStatus") ? o.getInt("actionStatus") : 0;
			
			upCount = o.has("upCount") ? o.getString("upCount") : "0";
			upCountLimit = o.has("upCountLimit") ? o.getString("upCountLimit") : "0";
			
			seconds = o.has("seconds") ? o.getInt("seconds") : 0;
			maxSeconds = o.has("maxSeconds") ? o.getInt("maxSeconds") : 0;			
			getExp = o.has("getExp") ? o.getInt("getExp") : 0;
			
			seconds = o.has("seconds") ? o.getInt("seconds") : 0;
			maxSeconds = o.has("maxSeconds") ? o.getInt("maxSeconds") : 0;
			
		} catch (JSONException e) {
			// A value of the wrong type ends parsing here, so that field and any later ones keep
			// Java defaults (0 or null) rather than the fallbacks above.
			e.printStackTrace();
		}		
	}

}
