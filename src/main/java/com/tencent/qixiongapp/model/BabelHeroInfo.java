/*
 * Holds one hero's id, names, level text, hp status, picture path and army, read key by key from a
 * single JSON object.
 */
package com.tencent.qixiongapp.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An absent integer key gives -1 and an absent string key gives "".
 */
public class BabelHeroInfo {
    public int heroId;
    public String showName;
    public String showLevel;

    public int hpStatus;
    public String hpStatusView;
    public String picPath;

    public String armyName;
    public int armyNum;

    /**
     * data must not be null. After a JSONException, later fields stay 0 or null.
     */
    public BabelHeroInfo(JSONObject data) {
        try {
            // An id of -1 means the key was absent, and code that compares ids should treat it as
            // no hero.
            heroId = data.has("heroId") ? data.getInt("heroId") : -1;
            showName = data.has("showName") ? data.getString("showName") : "";
            showLevel = data.has("showLevel") ? data.getString("showLevel") : "";
            hpStatus = data.has("hpStatus") ? data.getInt("hpStatus") : -1;
            // hpStatusView is read separately from hpStatus, so either one can be present without
            // the other.
            hpStatusView = data.has("hpStatusView") ? data.getString("hpStatusView") : "";
            picPath = data.has("picPath") ? data.getString("picPath") : "";
            armyName = data.has("armyName") ? data.getString("armyName") : "";
            // armyNum is -1 when absent, so any sum or comparison of counts needs to check for it
            // first.
            armyNum = data.has("armyNum") ? data.getInt("armyNum") : -1;
        } catch (JSONException e) {
            // A JSONException is only printed, so a partly filled object is returned to the
            // caller.
            e.printStackTrace();
        }
    }
}
