/*
 * Holds the short hero record: id, display name, coloured level text, health status as a code and
 * as Chinese text, picture path, army name with its level, and troop count. Every key is optional,
 * with 0 or "" as the fallback, and a value of the wrong type leaves that field and later ones at
 * Java defaults.
 */
package com.tencent.qixiongapp.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 武将简易参数
 *
 */
public class HeroSummary {
	public int heroId;
	public String showName;
	public String showLevel;	// 带颜色的等级字符串
	public int hpStatus;		// 状态
	public String hpStatusView;	// 状态的中文
	public String picPath;		// 图片
	public String armyName;		// 带等级的兵种名
	public int armyNum;			// 兵力
	
	public HeroSummary(JSONObject o) {
		try {
			heroId = o.has("heroId") 		? o.getInt("heroId") : 0;
			showName = o.has("showName") 	? o.getString("showName") : "";
			showLevel = o.has("showLevel") 	? o.getString("showLevel") : "";
			hpStatus = o.has("hpStatus") 	? o.getInt("hpStatus") : 0;
			hpStatusView = o.has("hpStatusView") ? o.getString("hpStatusView") : "";
			picPath = o.has("picPath") 		? o.getString("picPath") : "";
			armyName = o.has("armyName") 	? o.getString("armyName") : "";
			armyNum = o.has("armyNum") 		? o.getInt("armyNum") : 0;
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
