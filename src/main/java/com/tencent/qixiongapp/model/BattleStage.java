/*
 * Builds one battle stage from a JSON object plus the stage's position in a list, turning that
 * position into a Chinese ordinal label.
 */
package com.tencent.qixiongapp.model;

import org.json.JSONException;
import org.json.JSONObject;

public class BattleStage {
	public int battleId;
	public String stageName;	//"第*关"
	public String battleName;
	public String place;
	public int canEnter;

	public static final String numerals[] = {
		"一", "二", "三", "四", "五",
		"六", "七", "八", "九", "十"};
	
	public BattleStage(int index, JSONObject o) {
		try {
			battleId = o.has("battleId") ? o.getInt("battleId") : 0;
			// index is zero-based into numerals, so 0 gives "第一关" and 9 gives "第十关"; an index
			// outside 0 to 9 throws ArrayIndexOutOfBoundsException, which the JSONException catch
			// does not handle.
			stageName = "第" + numerals[index] + "关";
			battleName = o.has("battleName") ? o.getString("battleName") : "";
			place = o.has("place") ? o.getString("place") : "";
			canEnter = o.has("canEnter") ? o.getInt("canEnter") : -1;
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
}
