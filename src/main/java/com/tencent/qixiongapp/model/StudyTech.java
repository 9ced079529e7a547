/*
 * Parses the technology currently being studied from JSON, and fills the details only when one is
 * in progress.
 */
package com.tencent.qixiongapp.model;

import org.json.JSONException;
import org.json.JSONObject;

public class StudyTech {
	public int entId = -1;//科技id
	public String iconPath;
	public String techDesc;
	public String techType;
	public String techName;
	public int remainTime;
	public String endDttm;
	public boolean isStudyTech = false;
	public StudyTech(JSONObject json){
		try {
			int isStudy = json.has("isStudyTech") ? json.getInt("isStudyTech") : 0;
			// Only the value 1 means a study is in progress; for any other value or a missing key,
			// entId stays -1 and the strings stay null.
			isStudyTech = (isStudy == 1);
			if (isStudyTech) {
				entId = json.has("entId") ? json.getInt("entId") : -1;
				iconPath = json.has("iconPath") ? json.getString("iconPath") : "";
				techDesc = json.has("techDesc") ? json.getString("techDesc") : "";
				techType = json.has("techType") ? json.getString("techType") : "";
				techName = json.has("techName") ? json.getString("techName") : "";
				remainTime = json.has("remainTime") ? json.getInt("remainTime") : 0;
				endDttm = json.has("endDttm") ? json.getString("endDttm") : "";
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
