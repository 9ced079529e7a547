/*
 * Holds a hero's display name, career name and attack as strings read from JSON, each "" when
 * missing; atk here is a string, unlike the int in HeroInfo.
 */
package com.tencent.qixiongapp.model;

import org.json.JSONException;
import org.json.JSONObject;

public class HeroBrief {
	public String showName;
	public String careerName;
	public String atk;
	
	public HeroBrief(JSONObject o) {
		try {
			showName = o.has("showName") ? o.getString("showName") : "";
			careerName = o.has("careerName") ? o.getString("careerName") : "";
			atk = o.has("atk") ? o.getString("atk") : "";
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
