/*
 * Parses an army unit from JSON into base and final stats, plus a list of ArmyConsume resource
 * requirements. Scalar keys are optional with 0 or empty-string defaults. Each "consumes" element
 * becomes an ArmyConsume that points back to this HeroArmy. A JSONException is printed and ends
 * parsing, and fields and consumes read so far are kept.
 */
package com.tencent.qixiongapp.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HeroArmy {
	public int entId;//id
	public String armyName;//部队名称
	public int mobility;//机动性
	public int moveRange;//行军范围
	public int attackRange;//进攻范围
	public int attack;//攻击
	public int defence;//防御
	public int agile;//敏捷
	public int hp;//hp
	public int level;//等级
	public int finalAtk;//atk
	public int finalDef;//def
	public int finalAgl;
	public int finalHp;
	public int finalConvey;
	public int convey;
	/**
	 * Initialised at declaration, so it is an empty list rather than null even when parsing fails
	 * early.
	 */
	public List consumes = new ArrayList();
	public HeroArmy(JSONObject json){
		try {
			entId = json.has("entId") ? json.getInt("entId") : 0;
			armyName = json.has("armyName") ? json.getString("armyName") : "";
			mobility = json.has("mobility") ? json.getInt("mobility") : 0;
			moveRange = json.has("moveRange") ? json.getInt("moveRange") : 0;
			attackRange = json.has("attackRange") ? json.getInt("attackRange") : 0;
			attack = json.has("attack") ? json.getInt("attack") : 0;
			defence =json.has("defence") ? json.getInt("defence") : 0;
			agile = json.has("agile") ? json.getInt("agile") : 0;
			hp = json.has("hp") ? json.getInt("hp") : 0;
			level = json.has("level") ? json.getInt("level") : 0;
			finalAtk = json.has("finalAtk") ? json.getInt("finalAtk") : 0;
			finalDef = json.has("finalDef") ? json.getInt("finalDef") : 0;
			finalAgl = json.has("finalAgl") ? json.getInt("finalAgl") : 0;
			finalHp = json.has("finalHp") ? json.getInt("finalHp") : 0;
			finalConvey = json.has("finalConvey") ? json.getInt("finalConvey") : 0;
			convey = json.has("convey") ? json.getInt("convey") : 0;
			
			JSONArray consumes_array;            // 所需资源数组
			// A missing "consumes" key is treated as an empty array, so the loop below adds
			// nothing.
			if(json.has("consumes")) {
				consumes_array = json.getJSONArray("consumes");
			}else{
				consumes_array = new JSONArray();
			}
			for(int i = 0 ; i < consumes_array.length() ; i++){
				JSONObject consumes_obj = consumes_array.getJSONObject(i);
				ArmyConsume ac = new ArmyConsume(this);
				// Unlike the top-level fields, these three keys are read without has checks: a
				// missing one throws, and the entry is not added.
				ac.resName = consumes_obj.getString("resName");
				ac.resNum = consumes_obj.getInt("resNum");
				ac.curResNum = consumes_obj.getInt("curResNum");
				consumes.add(ac);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
