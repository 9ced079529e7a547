/*
 * Copies one hero's troop assignment out of a JSON object into public fields, using -1 for a
 * missing number and "" for a missing string.
 */
package com.tencent.qixiongapp.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 兵种信息
 *
 */
public class ArmyInfo {
	public int heroId;			// 武将 id
	public String name;			// 武将名
	public String armyName;		// 兵种名
	public int armyNum;			// 该武将配备兵力
	public String showLevel;	// 带颜色的兵种等级
	public String picPath;		// 图标

	public ArmyInfo(JSONObject o) {
		try {
			heroId = o.has("heroId") 			? o.getInt("heroId") : -1;
			name = o.has("name") 				? o.getString("name") : "";
			armyName = o.has("armyName") 		? o.getString("armyName") : "";
			armyNum = o.has("armyNum") 			? o.getInt("armyNum") : -1;
			showLevel = o.has("showLevel") 		? o.getString("showLevel") : "";
			picPath = o.has("picPath") 			? o.getString("picPath") : "";
			
			
		} catch (JSONException e) {
			// A value of the wrong type ends parsing here, so that field and any later ones keep
			// Java defaults (0 or null).
			e.printStackTrace();
		}
	}
}
