/*
 * Records, for one hero, how much experience a training session adds and how many coins it costs,
 * as read from JSON with 0 for any absent key.
 */
package com.tencent.qixiongapp.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修炼消耗金币与提升经验信息
 *
 */
public class HeroExpInfo {
	public int heroId;			//武将id
	public String name;			//武将名
	public int exp;				//提升经验数
	public int money;			//花费金币数
	public int modelId;
	
	public HeroExpInfo(JSONObject jsonObject) {
		try {
			heroId 	= jsonObject.has("heroId")	? jsonObject.getInt("heroId") 	: 0;
			name 	= jsonObject.has("name")	? jsonObject.getString("name") 	: "";
			exp 	= jsonObject.has("exp")		? jsonObject.getInt("exp") 		: 0;
			money 	= jsonObject.has("money")	? jsonObject.getInt("money") 	: 0;
			modelId = jsonObject.has("modelId") ? jsonObject.getInt("modelId") 	: 0;
			
		} catch (JSONException e) {
			// On a type error, fields after the bad key stay 0 or null.
			e.printStackTrace();
		}
	}
}
