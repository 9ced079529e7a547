/*
 * Holds one stage's combat and progress figures, read in a fixed order from a single JSON object.
 * Each key is checked with has before it is read, so a missing key gives a sentinel instead of an
 * exception. Only an unreadable value stops the parse early.
 */
package com.tencent.qixiongapp.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * When a key is absent, integer fields default to -1 and strings to "", so -1 tells a missing
 * value apart from a real 0.
 */
public class ChallengeStageInfo {
    public int monsterPower;

    public int combatState;
    public int combatFinishSeconds;

    /**
     * passed holds the raw int from isPass, and -1 means the key was absent.
     */
    public int passed;

    public int stageId;

    public int exp;
    public int perValue;
    public int atkPower;
    public int babelWipeStatus;
    public int reliveTimes;
    public int vipReduceTime;
    /**
     * defArmyType and lastWinStatus are the only string fields, and both default to "".
     */
    public String defArmyType;
    public int addExpState;
    public String lastWinStatus;
    public int lastWinScore;
    public int hasResumeEff;
    public int topStage;
    public int typeTopStageId;

    /**
     * data must not be null. A JSONException stops parsing, and fields after the failing key keep
     * Java's default 0 or null rather than -1 or "".
     */
    public ChallengeStageInfo(JSONObject data) {
        try {
            // For example, the object {"stageId": 5} gives stageId 5, every other int -1, and both
            // strings "".
            monsterPower = data.has("monsterPower") ? data.getInt("monsterPower") : -1;
            // combatState comes from the "state" key. passed is an int read from "isPass", not a
            // boolean.
            combatState = data.has("state") ? data.getInt("state") : -1;
            combatFinishSeconds = data.has("combatFinishSeconds") ? data.getInt("combatFinishSeconds") : -1;
            passed = data.has("isPass") ? data.getInt("isPass") : -1;
            stageId = data.has("stageId") ? data.getInt("stageId") : -1;
            exp = data.has("exp") ? data.getInt("exp") : -1;
            perValue = data.has("perValue") ? data.getInt("perValue") : -1;
            atkPower = data.has("atkPower") ? data.getInt("atkPower") : -1;
            babelWipeStatus = data.has("babelWipeStatus") ? data.getInt("babelWipeStatus") : -1;
            reliveTimes = data.has("reliveTimes") ? data.getInt("reliveTimes") : -1;
            vipReduceTime = data.has("vipReduceTime") ? data.getInt("vipReduceTime") : -1;
            defArmyType = data.has("defArmyType") ? data.getString("defArmyType") : "";
            addExpState = data.has("addExpState") ? data.getInt("addExpState") : -1;
            lastWinStatus = data.has("lastWinStatus") ? data.getString("lastWinStatus") : "";
            lastWinScore = data.has("lastWinScore") ? data.getInt("lastWinScore") : -1;
            hasResumeEff = data.has("hasResumeEff") ? data.getInt("hasResumeEff") : -1;
            topStage = data.has("topStage") ? data.getInt("topStage") : -1;
            // This key is read last, so it is the first field left at 0 after any earlier failure.
            typeTopStageId = data.has("typeTopStageId") ? data.getInt("typeTopStageId") : -1;
        } catch (JSONException e) {
            // The exception is only printed, and the partly filled object still reaches the
            // caller.
            e.printStackTrace();
        }
    }
}
