/*
 * Parses one dungeon entry from a server JSON object into public fields and two lists: the battles
 * to show, each tagged with this entry's dupId, and the heroes available to pick. Scalar keys are
 * optional and fall back to 0 or an empty string, but the showMoonBattles and heroList arrays are
 * read without a presence check. All parsing happens in the constructor, top to bottom, so a
 * JSONException stops it where it is and leaves every later field at its Java default.
 */
package com.tencent.qixiongapp.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DupInfo {

    public String dupName; //副本名字
    public int eliteFightNum;//剩余挑战次数
    public int isPass;
    public int hasReceive;
    public int showStageId;//列表显示的大关卡
    public int itemCount;
    public int itemBuffer;
    public int dupId;
    public int recordStageId;

    public int heroCombat;

    /**
     * Filled from showMoonBattles in array order; it stays empty if that array is empty or parsing
     * stops before it.
     */
    public List<BattleSetting> battles = new ArrayList<BattleSetting>();
    public List<SelectHero> heroes = new ArrayList<SelectHero>();

    public DupInfo(JSONObject jsonObject){
        try {

            JSONArray showMoonBattles = new JSONArray();
            JSONArray heroList;

            heroes.clear();
            battles.clear();
            dupName = jsonObject.has("dupName") ? jsonObject.getString("dupName") : "";
            eliteFightNum = jsonObject.has("eliteFightNum") ? jsonObject.getInt("eliteFightNum") : 0;
            isPass = jsonObject.has("isPass") ? jsonObject.getInt("isPass") : 0;
            hasReceive = jsonObject.has("hasReceive") ? jsonObject.getInt("hasReceive") : 0;

            showStageId = jsonObject.has("showStageId") ? jsonObject.getInt("showStageId") : 0;
            itemCount = jsonObject.has("itemCount") ? jsonObject.getInt("itemCount") : 0;
            itemBuffer =  jsonObject.has("itemBuffer") ? jsonObject.getInt("itemBuffer") : 0;
            dupId = jsonObject.has("dupId") ? jsonObject.getInt("dupId") : 0;
            recordStageId = jsonObject.has("recordStageId") ? jsonObject.getInt("recordStageId") : 0;

            JSONObject showMoonBattle;
            // There is no has() check here: when showMoonBattles is absent, getJSONArray throws,
            // the catch below runs, and heroCombat and heroes are never filled.
            showMoonBattles = jsonObject.getJSONArray("showMoonBattles");
            for(int i=0;i<showMoonBattles.length();i++){
                showMoonBattle = showMoonBattles.getJSONObject(i);
                // dupId was assigned above, so every BattleSetting gets this entry's id; moving
                // the dupId read below this loop would tag them all with 0.
                BattleSetting battleSetting = new BattleSetting(this);
                battleSetting.dupId = dupId;
                battleSetting.stageId = showMoonBattle.has("stageId") ? showMoonBattle.getInt("stageId") : 0;
                battleSetting.subStageId = showMoonBattle.has("subStageId") ? showMoonBattle.getInt("subStageId") : 0;
                battles.add(battleSetting);
            }

            heroCombat = jsonObject.has("heroCombat") ? jsonObject.getInt("heroCombat") : 0;


            JSONObject hero;
            heroList = jsonObject.getJSONArray("heroList");
            for(int i=0;i<heroList.length();i++){
                hero=heroList.getJSONObject(i);
                // The no-arg constructor sets checked to false and position to -1. An absent
                // heroId then becomes 0 here, not the -1 that SelectHero's JSON constructor uses,
                // and showLevel, hpStatus and careerName are left unset.
                SelectHero selectHero = new SelectHero();
                selectHero.heroId = hero.has("heroId") ? hero.getInt("heroId") : 0;
                selectHero.showName = hero.has("showName") ? hero.getString("showName") : "";
                selectHero.picPath = hero.has("picPath") ? hero.getString("picPath") : "";
                selectHero.hpStatusView = hero.has("hpStatusView") ? hero.getString("hpStatusView") : "";
                selectHero.level = hero.has("level") ? hero.getInt("level") : 0;

                selectHero.armyName = hero.has("armyName") ? hero.getString("armyName") : "";
                selectHero.armyNum =  hero.has("armyNum") ? hero.getInt("armyNum") : 0;
                heroes.add(selectHero);
            }



        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
