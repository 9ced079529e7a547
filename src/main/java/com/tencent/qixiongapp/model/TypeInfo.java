/*
 * Parses an army type's name, hatred type and type string from JSON, with missing keys becoming
 * empty strings.
 */
package com.tencent.qixiongapp.model;

import org.json.JSONException;
import org.json.JSONObject;

public class TypeInfo {
	public String typeName;//兵种名称
	public String hatred;//仇恨兵种
	public String type;//兵种类型
	
	public TypeInfo(JSONObject json){
		try {
			typeName = json.has("typeName") ? json.getString("typeName") : "";
			hatred = json.has("hatred") ? json.getString("hatred") : "";
			type = json.has("type") ? json.getString("type") : "";
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the parsed "type" string, which is empty when the key is absent and null only if
	 * parsing failed earlier.
	 */
	public String getType() {
		return type;
	}
	
	
}
