/*
 * Parses one dungeon's reward record: whether it was received, the dungeon id, and the reward
 * items from the awardItem array, each linked back to this record.
 */
package com.tencent.qixiongapp.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DupRewardInfo {
    public int hasReceive; //是否领取
    public int dupId; //副本id
    public List<RewardItem> items = new ArrayList<RewardItem>();

    public DupRewardInfo(JSONObject jsonObject){
        try {
            // Defaults to -1 rather than 0, so a missing key yields -1 while a sent 0 stays 0.
            hasReceive = jsonObject.has("hasReceive") ? jsonObject.getInt("hasReceive") : -1;
            dupId = jsonObject.has("dupId") ? jsonObject.getInt("dupId") : 0;
            JSONObject rewardItem = new JSONObject();
            JSONArray awardItems = new JSONArray();

            // awardItem is required: if it is absent, getJSONArray throws and items stays empty,
            // while hasReceive and dupId keep the values already read.
            awardItems = jsonObject.getJSONArray("awardItem");
            for(int i=0;i<awardItems.length();i++){
                rewardItem = awardItems.getJSONObject(i);
                RewardItem item = new RewardItem(this);
                item.itemId = rewardItem.has("itemId") ? rewardItem.getInt("itemId") : 0;
                item.itemNum = rewardItem.has("itemNum") ? rewardItem.getInt("itemNum") : 0;
                item.itemName = rewardItem.has("itemName") ? rewardItem.getString("itemName") : "";
                items.add(item);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
