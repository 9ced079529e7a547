/*
 * Removes angle-bracket tags from text and joins JSON array elements.
 */
package com.tencent.qixiongapp.util;

import org.json.JSONArray;
import org.json.JSONException;

public class StringUtil {
	/**
	 * Cuts from each '<' through the next '>', so "a<b>c" gives "ac"; a '<' with no later '>'
	 * stays.
	 */
	public static String stripTags(String text) {
		int beginTag = 0;
		while (beginTag != -1){
			beginTag = text.indexOf("<");
			int endTag = text.indexOf(">", beginTag);
			if (beginTag != -1 && endTag != -1){
				text = text.substring(0, beginTag).concat(text.substring(endTag +1, text.length()));
			} else {
				break;
			}
		}
		return text;
	}

	/**
	 * Joins without a separator; an element whose getString throws is skipped.
	 */
	public static String joinJsonArray(JSONArray jsonArray) {
		StringBuilder stringBuilder = new StringBuilder();
		for (int i = 0; i < jsonArray.length(); i++) {
			try {
				stringBuilder.append(jsonArray.getString(i));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return stringBuilder.toString();
	}
}
