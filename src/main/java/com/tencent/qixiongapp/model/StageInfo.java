/*
 * Parses one battle stage from JSON: remaining daily attempts, formation and combat power text,
 * stage ids and name, and its awards. The optional awardItem array is turned into StageAwardItem
 * objects kept in awards, and the same entries are joined into awardText for display. StageItem
 * later copies these fields into a snapshot.
 */
package com.tencent.qixiongapp.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StageInfo {

    public int eliteFightNum; //当天剩余次数
    public String zhenxing; //阵型
    public String combatPower;//战力

    public StringBuilder awardText;  //奖励组合字符串
    public StageAwardItem awardItem; //奖励详情
    public List awards;
    public String awardExp; //奖励经验
    public String stageName; //战场名
    public int monsterType;

    public int stageId; //大关卡
    public int subStageId;//小关卡


    public StageInfo(JSONObject jsonObject){
        try {
            eliteFightNum = jsonObject.has("eliteFightNum") ? jsonObject.getInt("eliteFightNum") : 0;
            zhenxing = jsonObject.has("zhenxing") ? jsonObject.getString("zhenxing"):"";
            combatPower = jsonObject.has("combatPower") ? jsonObject.getString("combatPower"):"";
            //奖励数据
            awardText = new StringBuilder();
            // awardText and awards are created before the optional award array is read, so they
            // are empty rather than null when there are no awards.
            awards = new ArrayList();
            JSONArray awardItems = null;
            // Unlike in DupRewardInfo, awardItem is optional here: with no key, the loop is
            // skipped and awards stays empty.
            if(jsonObject.has("awardItem")) {
                awardItems = jsonObject.getJSONArray("awardItem");
            }

            if(awardItems != null){
                for (int i = 0; i < awardItems.length(); i++) {
                    JSONObject awardItem = awardItems.getJSONObject(i);
                    // The field is overwritten on each pass, so after the loop awardItem holds the
                    // last award, or null when there were none.
                    this.awardItem = new StageAwardItem(this);
                    this.awardItem.itemName = awardItem.has("itemName") ? awardItem.getString("itemName") : "";
                    this.awardItem.itemNum = awardItem.has("itemNum") ? awardItem.getInt("itemNum") : 0;
                    // Entries are appended with no separator; for example, awards A with 2 and B
                    // with 3 give A*2B*3.
                    awardText.append(this.awardItem.itemName + "*" +this.awardItem.itemNum);
                    awards.add(this.awardItem);
                }
            }
            awardExp = jsonObject.has("awardExp") ? jsonObject.getString("awardExp"):"";
            stageName = jsonObject.has("stageName") ? jsonObject.getString("stageName"):"";
            monsterType = jsonObject.has("monsterType") ? jsonObject.getInt("monsterType"):0;

            stageId = jsonObject.has("stageId") ? jsonObject.getInt("stageId") : 0;
            subStageId = jsonObject.has("subStageId") ? jsonObject.getInt("subStageId") : 0;

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
