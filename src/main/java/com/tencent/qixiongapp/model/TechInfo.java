/*
 * Parses a technology entry from JSON into descriptive fields, plus lists of TechLimit
 * prerequisites and TechConsume costs. Each list element gets a reference back to this TechInfo.
 * The in-progress study is attached afterwards through setStudyTech. A JSONException is printed
 * and ends parsing, and the items collected so far are kept.
 */
package com.tencent.qixiongapp.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TechInfo {
	public int entId;//科技id
	public String iconPath;
	public String techDesc;
	public String techType;
	public String techName;
	public int userLevel;
	public String nextLevelName;
	public int maxTechLevel;
	/**
	 * Not set by the constructor; it stays null until setStudyTech is called.
	 */
	public StudyTech studyTech;
	
	
	public void setStudyTech(StudyTech st){
		studyTech = st;
	}
	
	/**
	 * Neither enabled nor techLevel is read from JSON, so they keep false and -1 until callers set
	 * them.
	 */
	public boolean enabled = false;
	public int techLevel = -1;
	
	/**
	 * Both lists are created at declaration, so they are empty rather than null when the JSON
	 * lacks the arrays or parsing fails.
	 */
	public List limits = new ArrayList();
	public List consumes = new ArrayList();

	
	public TechInfo(JSONObject json){
		try {
			entId = json.has("entId") ? json.getInt("entId") : 0;
			iconPath = json.has("iconPath") ? json.getString("iconPath") : "";
			techDesc = json.has("techDesc") ? json.getString("techDesc") : "";
			techType = json.has("techType") ? json.getString("techType") : "";
			techName = json.has("techName") ? json.getString("techName") : "";
			userLevel = json.has("userLevel") ? json.getInt("userLevel") : 0;
			nextLevelName = json.has("nextLevelName") ? json.getString("nextLevelName") : "";
			maxTechLevel = json.has("maxTechLevel") ? json.getInt("maxTechLevel") : 0;

            // Optional array: when absent, limits stays empty. Within each element, missing keys
            // default to an empty string or 0.
            if (json.has("limitsList")) {
                JSONArray limitsList = json.getJSONArray("limitsList");  //科技要求
                for (int j = 0; j < limitsList.length(); j++) {
                    JSONObject limits_info = limitsList.getJSONObject(j);
                    TechLimit tl = new TechLimit(this);
                    tl.needEntName = limits_info.has("needEntName") ? limits_info.getString("needEntName") : "";   //名称
                    tl.needLevel = limits_info.has("needLevel") ? limits_info.getInt("needLevel") : 0;   //需要等级
                    tl.actualLevel = limits_info.has("actualLevel") ? limits_info.getInt("actualLevel") : 0;    //当前等级
                    limits.add(tl);
                }
            }
            // Optional array, parsed the same way as limitsList; each element becomes a
            // TechConsume that points back to this TechInfo.
            if (json.has("consumesList")) {
                JSONArray consumesList = json.getJSONArray("consumesList");  // 资源消耗
                for (int j = 0; j < consumesList.length(); j++) {
                    JSONObject return_info = consumesList.getJSONObject(j);
                    TechConsume tc = new TechConsume(this);
                    tc.needEntName = return_info.has("needEntName") ? return_info.getString("needEntName") : "";   //资源类型
                    tc.actualNum = return_info.has("actualNum") ? return_info.getInt("actualNum") : 0;   // 当前拥有数量
                    tc.needEntNum = return_info.has("needEntNum") ? return_info.getInt("needEntNum") : 0;   // 升级所需数量
                    consumes.add(tc);
                }
            }
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
