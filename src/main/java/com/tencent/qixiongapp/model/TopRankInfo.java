/*
 * Parses a ranking screen's state: type and stage id, then the "topList" array as RankEntry
 * objects in array order, then the player's rank and counters. Missing scalar keys default to -1,
 * except inCombat, which defaults to false, and isEntry, which defaults to 1.
 */
package com.tencent.qixiongapp.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TopRankInfo {
    public int type;
    public int topStageId;
    public List topList;
    public int myRank;
    public boolean inCombat;
    public int needSelectRound;
    public int itemNum;
    public int totalItemTimes;
    public int freeTimes;
    public int itemTimes;
    public int totalFreeTimes;
    public int offlineTimes;
    public int hasResumeEff;
    public int resumePer;
    public int addExpState;

    public int isEntry;

    public TopRankInfo(JSONObject data) {
        try {
            type = data.has("type") ? data.getInt("type") : -1;
            topStageId = data.has("topStageId") ? data.getInt("topStageId") : -1;
            // The list is created before "topList" is read, so a failure on that key still leaves
            // an empty, non-null list.
            topList = new ArrayList();
            // Unlike the other keys, "topList" is required. getJSONArray throws when it is absent,
            // and the catch then leaves every later field at its Java default of 0 or false
            // instead of the fallbacks below; for example isEntry becomes 0 rather than 1.
            JSONArray arrayData = data.getJSONArray("topList");
            for (int i = 0; i < arrayData.length(); ++i) {
                JSONObject dataItem = arrayData.getJSONObject(i);
                // Each entry keeps this object as owner.
                RankEntry entry = new RankEntry(this, dataItem);
                topList.add(entry);
            }
            myRank = data.has("myRank") ? data.getInt("myRank") : -1;
            inCombat = data.has("inCombat") ? data.getBoolean("inCombat") : false;
            needSelectRound = data.has("needSelectRound") ? data.getInt("needSelectRound") : -1;
            itemNum = data.has("itemNum") ? data.getInt("itemNum") : -1;
            totalItemTimes = data.has("totalItemTimes") ? data.getInt("totalItemTimes") : -1;
            freeTimes = data.has("freeTimes") ? data.getInt("freeTimes") : -1;
            itemTimes = data.has("itemTimes") ? data.getInt("itemTimes") : -1;
            totalFreeTimes = data.has("totalFreeTimes") ? data.getInt("totalFreeTimes") : -1;
            offlineTimes = data.has("offlineTimes") ? data.getInt("offlineTimes") : -1;
            hasResumeEff = data.has("hasResumeEff") ? data.getInt("hasResumeEff") : -1;
            resumePer = data.has("resumePer") ? data.getInt("resumePer") : -1;
            addExpState = data.has("addExpState") ? data.getInt("addExpState") : -1;
            isEntry = data.has("isEntry") ? data.getInt("isEntry") : 1;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
