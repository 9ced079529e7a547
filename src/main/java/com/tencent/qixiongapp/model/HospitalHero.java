/*
 * Parses one hero entry for the hospital: id, display name, level text, health status text and a
 * hospitalPoint number, each falling back to 0 or "" when its key is missing.
 */
package com.tencent.qixiongapp.model;

import org.json.JSONException;
import org.json.JSONObject;

public class HospitalHero {
	public int heroId;
	public String showName;
	public String showLevel;
	public String hpStatusView;
	public int hospitalPoint;
	
	public HospitalHero(JSONObject o) {
		try {
			heroId = o.has("heroId") ? o.getInt("heroId") : 0;
			showName = o.has("showName") ? o.getString("showName") : "";
			showLevel = o.has("showLevel") ? o.getString("showLevel") : "";
			hpStatusView = o.has("hpStatusView") ? o.getString("hpStatusView") : "";
			hospitalPoint = o.has("hospitalPoint") ? o.getInt("hospitalPoint") : 0;
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
