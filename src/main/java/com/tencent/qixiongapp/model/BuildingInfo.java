/*
 * Parses a building's state from a JSON object into public fields, either at construction or later
 * through loadFromResponse, which unwraps the "response" entry of a map and parses its "data"
 * object. parseData gives each scalar field a default when its key is absent. It then rebuilds
 * consumeList and limitList as ResourceCost and BuildingLimit entries, each holding a reference
 * back to this building. A JSONException stops parsing at the failing key and is printed, leaving
 * the values assigned so far in place.
 */
package com.tencent.qixiongapp.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.tencent.qixiongapp.util.StringUtil;

public class BuildingInfo {
    public int castleBuildingId;
    public int buildingEntryId;

    public int destroyTime;
    public int userId;
    public String buildingName;

    public String position;
    public boolean building;
    public String status;

    public int buildingType;

    public int queueId;
    public String iconPath;
    public String currentLevelDesc;
    public String nextLevelDesc;
    public int level;

    public int currentTime;

    public String endTime;
    public int remainSeconds;
    public int time;

    public int maxLevel;

    //消耗
    public List consumeList = new ArrayList();
    //限制
    public List limitList = new ArrayList();

    /**
     * currentTime is set only here; parseData never assigns it.
     */
    public void setCurrentTime(int time) {
        currentTime = time;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public BuildingInfo(JSONObject data) {
        parseData(data);
    }

    /**
     * A null map is ignored, so the fields keep their earlier values. Otherwise the map's
     * "response" value must be a JSONObject that holds "ret" and "data".
     */
    public void loadFromResponse(HashMap response) {
        if (response != null) {
            try {
                JSONObject jsonResponse = (JSONObject) response.get("response");
                // The result of getInt is discarded, so any ret value goes on to parsing; only a
                // missing or non-numeric ret throws and skips parseData.
                jsonResponse.getInt("ret");
                parseData(jsonResponse.getJSONObject("data"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void parseData(JSONObject data) {
        try {
            // building is true whenever "isBuilding" is present with any value other than -1. A
            // missing key maps to -1 and so gives false, while a value of 0 gives true.
            building = (data.has("isBuilding") ? data.getInt("isBuilding") : -1) != -1;
            queueId = data.has("queId") ? data.getInt("queId") : -1;
            level = data.has("level") ? data.getInt("level") : 0;
            iconPath = data.has("iconPath") ? data.getString("iconPath") : "";
            userId = data.has("userId") ? data.getInt("userId") : -1;
            currentLevelDesc = data.has("currLvDesc") ? data.getString("currLvDesc") : "";
            // Only nextLevelDesc goes through StringUtil.stripTags; currentLevelDesc is stored as
            // received.
            nextLevelDesc = data.has("nextLvDesc") ? StringUtil.stripTags(data.getString("nextLvDesc")) : "";
            castleBuildingId = data.has("casBuiId") ? data.getInt("casBuiId") : 0;
            buildingEntryId = data.has("buiEntId") ? data.getInt("buiEntId") : 0;
            destroyTime = data.has("destroyTime") ? data.getInt("destroyTime") : 0;
            position = data.has("posNo") ? data.getString("posNo") : "";
            buildingType = data.has("buildingType") ? data.getInt("buildingType") : 0;
            status = data.has("status") ? data.getString("status") : "";
            buildingName = data.has("buiName") ? data.getString("buiName") : "";
            remainSeconds = data.has("remainSeconds") ? data.getInt("remainSeconds") : 0;
            endTime = data.has("endDttm") ? data.getString("endDttm") : "";
            time = data.has("time") ? data.getInt("time") : 0;
            maxLevel = data.has("maxLevel") ? data.getInt("maxLevel") : 0;
            // Both lists are cleared first, so a second parse replaces the earlier entries.
            consumeList.clear();
            limitList.clear();
            if (data.has("consumeList")) {
                JSONArray arrayData = data.getJSONArray("consumeList");
                for (int i = 0; i < arrayData.length(); ++i) {
                    JSONObject dataItem = arrayData.getJSONObject(i);

                    // Each cost item keeps this building as its owner; a missing "resName",
                    // "resNum" or "curResNum" gives "" or 0.
                    ResourceCost consumeItem = new ResourceCost(this);
                    consumeItem.resourceName = dataItem.has("resName") ? dataItem.getString("resName") : "";
                    consumeItem.resourceNum = dataItem.has("resNum") ? dataItem.getInt("resNum") : 0;
                    consumeItem.currentResourceNum = dataItem.has("curResNum") ? dataItem.getInt("curResNum") : 0;
                    consumeList.add(consumeItem);
                }
            }
            if (data.has("limitList")) {
                JSONArray arrayData = data.getJSONArray("limitList");
                for (int i = 0; i < arrayData.length(); ++i) {
                    JSONObject dataItem = arrayData.getJSONObject(i);

                    // Each prerequisite keeps this building as its owner, and entries are added in
                    // array order.
                    BuildingLimit limitItem = new BuildingLimit(this);
                    limitItem.requiredEntName = dataItem.has("needEntName") ? dataItem.getString("needEntName") : "";
                    // The required level is read from the key "neetLevel" exactly as written
                    // there.
                    limitItem.requiredLevel = dataItem.has("neetLevel") ? dataItem.getInt("neetLevel") : 0;
                    limitItem.currentLevel = dataItem.has("curLevel") ? dataItem.getInt("curLevel") : 0;
                    limitList.add(limitItem);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
