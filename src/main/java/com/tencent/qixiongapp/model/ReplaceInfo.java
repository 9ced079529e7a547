/*
 * Reads a replace count from the key rePlaNum and a cash cost that defaults to 10, not 0, when
 * useCash is absent.
 */
package com.tencent.qixiongapp.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ReplaceInfo {

    public  int replaceNum;
    public int useCash;

    public ReplaceInfo(JSONObject jsonObject){
        try {
            replaceNum = jsonObject.has("rePlaNum") ? jsonObject.getInt("rePlaNum") : 0;
            useCash = jsonObject.has("useCash") ? jsonObject.getInt("useCash") : 10;
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
