/*
 * Parses one activity entry from JSON into display text, server state and two time windows. Each
 * window arrives as "start-end" text and is split at the first hyphen. Each half is trimmed, given
 * to TimeUtil.parseDuration, and the result multiplied by 1000. Missing keys fall back to fixed
 * defaults, which include a full window text for both applyTime and fightTime.
 */
package com.tencent.qixiongapp.model;

import com.tencent.qixiongapp.util.TimeUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity schedule. Missing image, title and desc fall back to fixed display values.
 */
public class GameActivityInfo {

    public String image;
    public String title;
    public String desc; //活动描述
    public long serverTime; //服务器时间
    public int gameId;
    public int curState;
    public String applyTime; //报名时间
    public String fightTime;//战斗时间
    public long applyStartMillis;
    public long applyEndMillis;
    public long fightStartMillis;
    public long fightEndMillis;

    public boolean isGameDay; //是否开启
    public int teamId;


    public GameActivityInfo(JSONObject jsonObject){
        try {
            image = jsonObject.has("image") ? jsonObject.getString("image") : "relics_fight_activity_icon";
            title = jsonObject.has("title") ? jsonObject.getString("title") : "古迹争夺战";
            desc = jsonObject.has("desc") ? jsonObject.getString("desc") : "每周四、周日开启，当日名城战顺延";
            // serverTime is read with getLong, so a value larger than an int keeps its full size.
            serverTime = jsonObject.has("serverTime") ? jsonObject.getLong("serverTime") : 0;
            gameId = jsonObject.has("gameId") ? jsonObject.getInt("gameId") : 0;
            curState = jsonObject.has("curState") ? jsonObject.getInt("curState") : 0;
            // With the default text, the split gives "00:00:00" as the start and "25:00:00" as the
            // end.
            applyTime = jsonObject.has("applyTime") ? jsonObject.getString("applyTime") : "00:00:00-25:00:00";
            // applyTime must contain an ASCII '-'. Otherwise indexOf returns -1 and substring
            // throws StringIndexOutOfBoundsException, which the JSONException catch does not
            // handle. Each parsed part is multiplied by 1000 into the Millis field.
            applyStartMillis = TimeUtil.parseDuration(applyTime.substring(0,applyTime.indexOf("-")).trim()) * 1000;
            // For example, "10:00:00 - 12:00:00" splits at the hyphen into "10:00:00" and
            // "12:00:00" once the spaces are trimmed.
            applyEndMillis = TimeUtil.parseDuration(applyTime.substring(applyTime.indexOf("-") + 1).trim()) * 1000;

            fightTime = jsonObject.has("fightTime") ? jsonObject.getString("fightTime") : "00:00:00-25:00:00";
            // The same split rule as applyTime applies to fightTime.
            fightStartMillis = TimeUtil.parseDuration(fightTime.substring(0,fightTime.indexOf("-")).trim()) * 1000;
            fightEndMillis = TimeUtil.parseDuration(fightTime.substring(fightTime.indexOf("-") + 1).trim()) * 1000;

            // Read as text, so only a case-insensitive "true" yields true. Any other value, or a
            // missing key, gives false.
            isGameDay = Boolean.valueOf(jsonObject.has("isGameDay") ? jsonObject.getString("isGameDay") : "false");
            // teamId is 0 when absent.
            teamId = jsonObject.has("teamId") ? jsonObject.getInt("teamId") : 0;

        } catch (JSONException e) {
            // A JSONException leaves every field after the failing key at its default 0, null or
            // false.
            e.printStackTrace();
        }

    }
}
