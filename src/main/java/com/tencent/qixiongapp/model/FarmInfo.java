/*
 * Flattens one farm status JSON object into plain fields covering farmland and resource plots,
 * idle population, the duck, the watered tree and a pet. Every key is optional: ints fall back to
 * 0 and strings to an empty string, except time, which falls back to 00:00:00. The constructor
 * reads all fields in one pass, and a present value of the wrong type throws JSONException, which
 * stops the pass and leaves later fields at 0 or null.
 */
package com.tencent.qixiongapp.model;

import org.json.JSONException;
import org.json.JSONObject;

public class FarmInfo {

    public int userId; //用户id
    public String text;
    public int areaNum;//总农田数
    public int plantNum;//种植数
    public int actPoint;//行动力
    public int foodAreaNum; //食物
    public int woodAreaNum; //木头
    public int stoneAreaNum; //石头
    public int bronzeAreaNum;//铜
    public int moneyAreaNum;//米
    public int idlePop;//闲置人口
    public int harvestNum;
    public String time;
    public int chickenStatus;//鸭子状态
    public int eggRemainTime;//鸭子产蛋时间


    public int plantListSize;  //种植数
    public int disNum; //枯死数

    public int feedNum; //喂养次数
    public int chickenType; //鸭子种类
    public int chickenLv; //鸭子等级
    public int chickenCurExp; //鸭子当前经验
    public int curLvNeedFeedNum; //当前等级需要
    public int levelUpExp; //鸭子升级经验


    public int waterNum; //浇水次数
    public int maxWaterNum; //最大浇水次数
    public int treeStatus; //树状态
    public int remainTime;


    public int petId; //宠物id
    public int hungerValue; //饱腹度
    public int feedTotalTime; //最多喂养数
    public int petStatus; //宠物状态


    /**
     * Several JSON keys differ from the field they fill, so a renamed key on either side must be
     * matched here; see the reads of bronzeAreaNum, plantListSize, chickenStatus, eggRemainTime
     * and treeStatus.
     */
    public FarmInfo(JSONObject jsonObject){
        try {
            userId = jsonObject.has("userId") ? jsonObject.getInt("userId") : 0;
            text = jsonObject.has("") ? jsonObject.getString("") : "";
            areaNum = jsonObject.has("areaNum") ? jsonObject.getInt("areaNum") : 0;
            plantNum = jsonObject.has("plantNum") ? jsonObject.getInt("plantNum") : 0;
            actPoint = jsonObject.has("actPoint") ? jsonObject.getInt("actPoint") : 0;
            foodAreaNum = jsonObject.has("foodAreaNum") ? jsonObject.getInt("foodAreaNum") : 0;
            woodAreaNum = jsonObject.has("woodAreaNum") ? jsonObject.getInt("woodAreaNum") : 0;
            stoneAreaNum = jsonObject.has("stoneAreaNum") ? jsonObject.getInt("stoneAreaNum") : 0;
            // Reads the key bronzAreaNum, spelled without the e that the field name has.
            bronzeAreaNum = jsonObject.has("bronzAreaNum") ? jsonObject.getInt("bronzAreaNum") : 0;
            moneyAreaNum = jsonObject.has("moneyAreaNum") ? jsonObject.getInt("moneyAreaNum") : 0;
            idlePop = jsonObject.has("idlePop") ? jsonObject.getInt("idlePop") : 0;
            harvestNum = jsonObject.has("harvestNum") ? jsonObject.getInt("harvestNum") : 0;
            // Kept as a string; a missing time yields 00:00:00 rather than an empty string.
            time = jsonObject.has("time") ? jsonObject.getString("time") : "00:00:00";

            // The key is plantListsize, with a lower-case s.
            plantListSize = jsonObject.has("plantListsize") ? jsonObject.getInt("plantListsize") : 0;
            disNum = jsonObject.has("disNum") ? jsonObject.getInt("disNum") : 0;

            // The key is chickenStats, and the egg timer on the next line reads eggremainTime with
            // a lower-case r.
            chickenStatus = jsonObject.has("chickenStats") ? jsonObject.getInt("chickenStats") : 0;
            eggRemainTime = jsonObject.has("eggremainTime") ? jsonObject.getInt("eggremainTime") : 0;

            feedNum = jsonObject.has("feedNum") ? jsonObject.getInt("feedNum") : 0;
            chickenType = jsonObject.has("chickenType") ? jsonObject.getInt("chickenType") : 0;
            chickenLv = jsonObject.has("chickenLv") ? jsonObject.getInt("chickenLv") : 0;
            chickenCurExp = jsonObject.has("chickenCurExp") ? jsonObject.getInt("chickenCurExp") : 0;
            curLvNeedFeedNum = jsonObject.has("curLvNeedFeedNum") ? jsonObject.getInt("curLvNeedFeedNum") : 0;
            levelUpExp = jsonObject.has("levelUpExp") ? jsonObject.getInt("levelUpExp") : 0;


            waterNum = jsonObject.has("waterNum") ? jsonObject.getInt("waterNum") : 0;
            maxWaterNum = jsonObject.has("maxWaterNum") ? jsonObject.getInt("maxWaterNum") : 0;
            // The key is treeStats, the same spelling pattern as chickenStats above.
            treeStatus = jsonObject.has("treeStats") ? jsonObject.getInt("treeStats") : 0;
            remainTime = jsonObject.has("remainTime") ? jsonObject.getInt("remainTime") : 0;

            petId = jsonObject.has("petId") ? jsonObject.getInt("petId") : 0;
            hungerValue = jsonObject.has("hungerValue") ? jsonObject.getInt("hungerValue") : 0;
            feedTotalTime = jsonObject.has("feedTotalTime") ? jsonObject.getInt("feedTotalTime") : 0;
            petStatus = jsonObject.has("petStatus") ? jsonObject.getInt("petStatus") : 0;

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }



}
