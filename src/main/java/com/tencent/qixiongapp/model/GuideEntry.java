/*
 * Parses one guide instruction from JSON and flattens its itemList array into a single display
 * string of name*count entries.
 */
package com.tencent.qixiongapp.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 引导指令
 *
 */
public class GuideEntry {
	public int status;
	public String name;
	public String time;
	public String guide;
	public String dex;
	public StringBuilder itemListText = new StringBuilder();
	
	public GuideEntry(JSONObject o) {
		try {
			status = o.has("status")? o.getInt("status") : 0;
			name = o.has("name")	? o.getString("name") : "";
			time = o.has("time")	? o.getString("time") : "";
			guide = o.has("guide")	? o.getString("guide") : "";
			dex = o.has("dex")		? o.getString("dex") : "";
			
	    	// getJSONArray throws when itemList is absent, so the other fields are set but
	    	// itemListText stays empty.
	    	JSONArray itemArray = o.getJSONArray("itemList");
	    	for (int i = 0; i < itemArray.length(); i++) {
	    		JSONObject t =  itemArray.getJSONObject(i);
	    		int num = t.getInt("num");
	    		String itemName = t.getString("name");
	    		// Each item appends a trailing "、", so items A×2 and B×1 give "A*2、B*1、".
	    		itemListText.append( itemName + "*" + num + "、" );
	    	}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
