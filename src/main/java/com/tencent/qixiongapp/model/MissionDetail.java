/*
 * Parses a mission's details from JSON: ids, target and guide text, reward text, and a list of
 * MissionAwardItem objects built from the awardItems array, each pointing back to this detail.
 */
package com.tencent.qixiongapp.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MissionDetail {
	public int unionMissionId;
	public int missionId;
	public String target;		//"目标"		
	public String guide;		//"指南"
	public String awardText;		//文本形式
	public List awardItems;		//"完成任务奖励物品"
	
	public MissionDetail(JSONObject o) {
		try {
			unionMissionId = o.has("umId") ? o.getInt("umId") : 0;
			missionId = o.has("mId") ? o.getInt("mId") : 0;
			target = o.has("mubiao") ? o.getString("mubiao") : "";
			guide = o.has("zhinan") ? o.getString("zhinan") : "";
			awardText = o.has("award") ? o.getString("award") : "";
			
			// The list exists before the array is read, so a missing awardItems key or a malformed
			// item leaves a list holding the items added so far.
			awardItems = new ArrayList();
	    	JSONArray awardArray = o.getJSONArray("awardItems");
	    	for (int i = 0; i < awardArray.length(); i++) {
	    		MissionAwardItem item = new MissionAwardItem(this);
	    		item.itemName = awardArray.getJSONObject(i).getString("itemName");
	    		item.itemNum = awardArray.getJSONObject(i).getInt("itemNum");
	    		awardItems.add(item);
	    	}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
