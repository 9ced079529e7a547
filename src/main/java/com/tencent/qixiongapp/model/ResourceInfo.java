/*
 * Parses one resource entry from JSON: its id, names, type, mining time, the item and item count
 * involved, and a population number. Every key is optional, with 0 or an empty string as the
 * fallback.
 */
package com.tencent.qixiongapp.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ResourceInfo {

    public int resourceId;
    public String  typeName; //资源名
    public int resType;  //资源类型
    public int needTime;   //开采时间
    public String resTypeName;//资源类型名
    public int itemId;// 道具id
    public int popNum; //人口数
    public int itemCount; //道具数量




    /**
     * A present value of the wrong type throws JSONException, which stops parsing and leaves later
     * fields at 0 or null.
     */
    public ResourceInfo(JSONObject jsonObject){
        try {
            // Filled from the key id, not resourceId.
            resourceId  = jsonObject.has("id") ? jsonObject.getInt("id") : 0;
            typeName =  jsonObject.has("typeName") ? jsonObject.getString("typeName") : "";
            resType = jsonObject.has("resType") ? jsonObject.getInt("resType") : 0;
            needTime =  jsonObject.has("needTime") ? jsonObject.getInt("needTime") : 0;
            resTypeName = jsonObject.has("resTypeName") ? jsonObject.getString("resTypeName") : "";
            itemId = jsonObject.has("itemId") ? jsonObject.getInt("itemId") : 0;
            popNum = jsonObject.has("popNum") ? jsonObject.getInt("popNum") : 0;
            itemCount = jsonObject.has("itemCount") ? jsonObject.getInt("itemCount") : 0;


        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


}
