/*
 * Parses an inventory item's count, ids and name from JSON, with missing keys defaulting to 0 or
 * an empty string.
 */
package com.tencent.qixiongapp.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ItemInfo {
	/**
	 * Not read from JSON; it starts at 0 and is left for callers to change.
	 */
	public int status = 0;
	public int itemCount;
	public int itemId;
	public int treasuryId;
	public String itemName;
	public ItemInfo(JSONObject json){
		try {
			itemCount = json.has("itemCount") ? json.getInt("itemCount") : 0;
			itemId = json.has("itemId") ? json.getInt("itemId")  : 0;
			treasuryId = json.has("treasuryId") ? json.getInt("treasuryId")  : 0;
			itemName = json.has("itemName") ? json.getString("itemName")  : "";
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
