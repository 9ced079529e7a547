/*
 * Holds a hero's detailed stats, parsed from JSON: portrait, name, career, and the hp, atk, agl
 * and def attributes. The picture path has its last four characters cut off.
 */
package com.tencent.qixiongapp.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 武将详细参数
 *
 */
public class HeroInfo {
	public String picPath;		//图片
	public String showName;		//姓名
	public String careerName;	//兵种
	public int careerId;		//兵种id
	public int chartrId;
	public int atk;				//攻击
	public int def;				//防御
	public int hp;				//体力
	public int agl;				//敏捷
	
	public HeroInfo(JSONObject o) {
		try {
			picPath = o.has("picPath")  ? o.getString("picPath") : "";
			// Only paths of four or more characters are cut; "hero01.png" becomes "hero01" and
			// "a.p" stays unchanged. The cut counts characters, so "x.jpeg" becomes "x.".
			if (picPath.length() >= 4) {
				picPath = picPath.substring(0, picPath.length() - 4);	// 去掉扩展名
			}
			showName = o.has("showName") ? o.getString("showName") : "";
			careerName = o.has("careerName") ? o.getString("careerName") : "";
			careerId = o.has("careerId") ? o.getInt("careerId") : 0;
			chartrId = o.has("chartrId") ? o.getInt("chartrId") : 0;
			hp = o.has("hp")  ? o.getInt("hp") : 0;		
			atk = o.has("atk")  ? o.getInt("atk") : 0;		
			agl = o.has("agl")  ? o.getInt("agl") : 0;		
			def = o.has("def")  ? o.getInt("def") : 0;		
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
