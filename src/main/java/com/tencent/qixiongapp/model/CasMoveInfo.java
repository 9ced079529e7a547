/*
 * Parses one castle move entry from JSON, shortening long names and turning the remaining-time
 * text into a number.
 */
package com.tencent.qixiongapp.model;

import org.json.JSONException;
import org.json.JSONObject;

public class CasMoveInfo {
	public String outType;
	public String casName;
	public String direction;
	public String targetCasName;
	public long diffTime;
	public String diffTimeText;
	
	public CasMoveInfo(JSONObject json){
		try {
			outType = json.has("outType") ? json.getString("outType") : "";
			casName = json.has("casName") ? json.getString("casName") : "";
            // A name with no '.' and longer than 5 characters is cut to its first 4, so a
            // 6-character name keeps only 4 characters, while a 5-character name is kept whole.
            if (!casName.contains(".") && casName.length() > 5) {
                casName = casName.substring(0,4);
            }
            direction = json.has("direction") ? json.getString("direction") : "";
			targetCasName = json.has("targetCasName") ? json.getString("targetCasName") : "";
            if (!targetCasName.contains(".") && targetCasName.length() > 5) {
                targetCasName = targetCasName.substring(0,4);
            }
            diffTimeText = json.has("diffTime") ? json.getString("diffTime") : "";	//剩余时间,结束则为"完成"
			// The text "完成" gives 0. Any other text is parsed as a long, and non-numeric or empty
			// text (as when the key is absent) leaves diffTime at its default 0 after printing the
			// error.
			if (!diffTimeText.equals("完成")) {
				try {
					diffTime = Long.valueOf(diffTimeText);
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
			}else{
				diffTime = 0;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
