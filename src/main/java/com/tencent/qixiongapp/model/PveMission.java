/*
 * Parses a PVE mission from JSON into target text, reward text, reward items, count items and a
 * stage list made by pairing two semicolon-separated number strings. Each child object keeps a
 * reference to this mission. The int constructor builds a shell with only missionIndex set and
 * every list null.
 */
package com.tencent.qixiongapp.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PveMission {
	public String target;	//目标
	public List<PveStage> stages; 	//阶段 
	public int status; 		//状态
	public int unionMissionId;
	public int missionId;
	public List<PveAwardItem> awardItems; 	//奖励列表
	public List numItems;		//数量物品
	
	public String pveLevel;			//关卡等级
	public String pveId;			//关卡对应ID
	public String awardDesc = "";		//奖励文字描述
	/**
	 * Appends each semicolon-separated number to out; "3;5;8" adds 3, 5, 8, "7" adds 7, and null
	 * or "" adds nothing. A non-numeric part throws NumberFormatException, which the constructor's
	 * JSONException catch does not handle.
	 */
	private void parseIntList(String str, List out) {
		while (str != null) {
			int bound = str.indexOf(";");
			if (bound != -1) {
				if (str.length()<1 || bound > str.length()){
					continue;
				}
				int length = str.length();
				CharSequence head = str.subSequence(0, bound);
				CharSequence rest = str.subSequence(bound+1, length);
				out.add(Integer.parseInt(head.toString()));
				str = (String) rest;
			} else {
				if (str.length() >= 1){
					out.add(Integer.parseInt(str.subSequence(0, str.length()).toString()));
				}
				str = null;
			}
		}
	}
	
	public int missionIndex;
	
	public int type = -1; 	//关卡类型
	
	public PveMission(int index) {
		missionIndex = index;
	}
	
	public PveMission(JSONObject o) {
		try {
			stages = new ArrayList();
			target = o.has("mubiao") ? o.getString("mubiao") : "";
			if (o.has("award")) {
				awardDesc = o.getString("award");
				// Keeps the text after the first "+"; "x+100" becomes "100", and with no "+"
				// indexOf returns -1 so the whole string stays.
				awardDesc = awardDesc.substring(awardDesc.indexOf("+")+1, awardDesc.length());
			} else {
				awardDesc = "";
			}
			pveLevel = o.has("pveLevel") ? o.getString("pveLevel") : "";
			type = o.has("type") ? o.getInt("type") : 0;
			pveId = o.has("pveId") ? o.getString("pveId") : "";
			
			//把关卡等级和关卡ID解析成列表，以分号;为分隔符
			List pveLevelList = new ArrayList();
			List pveIDList = new ArrayList();
			parseIntList(pveLevel, pveLevelList);
			parseIntList(pveId, pveIDList);
			// The id list sets the stage count and level j pairs with id j; levels "10;20" and ids
			// "101;102" give stages (10,101) and (20,102). A shorter level list makes get throw
			// IndexOutOfBoundsException.
			for (int j = 0; j < pveIDList.size(); j++) {
				PveStage stage = new PveStage(this, (Integer)pveLevelList.get(j), (Integer)pveIDList.get(j));
				stages.add(stage);
			}

			status = o.has("status") ? o.getInt("status") : 0;
			unionMissionId = o.has("umId") ? o.getInt("umId") : 0;
			missionId = o.has("mId") ? o.getInt("mId") : 0;
			awardItems = new ArrayList();
	    	JSONArray awardArray = o.getJSONArray("awardItem");
	    	for (int j = 0; j < awardArray.length(); j++) {
	    		JSONObject awardJsonObject = awardArray.getJSONObject(j);
	    		PveAwardItem awardItem = new PveAwardItem(this);
	    		awardItem.itemNum = awardJsonObject.has("itemNum") ? awardJsonObject.getInt("itemNum") : 0;
	    		awardItem.itemName = awardJsonObject.has("itemName") ? awardJsonObject.getString("itemName") : "";
	    		awardItems.add(awardItem);
	    	}
	    	
	    	numItems = new ArrayList();
	    	JSONArray numArray = o.getJSONArray("numItem");
	    	for (int j = 0; j < numArray.length(); j++) {
	    		JSONObject jsonObject = numArray.getJSONObject(j);
	    		PveNumItem item = new PveNumItem(this);
	    		item.num = jsonObject.has("num") ? jsonObject.getInt("num") : 0;
	    		item.reEntNum = jsonObject.has("reEntNum") ? jsonObject.getInt("reEntNum") : 0;
	    		numItems.add(item);
	    	}

		} catch (JSONException e) {
			e.printStackTrace();	}
	}
	
}
