/*
 * Adds hero fields on top of ArmyEntryInfo. A hero is built either by copying another hero or by
 * reading hero keys from the same JSON object the parent constructor has already parsed. Equality
 * depends only on heroId.
 */
package com.tencent.qixiongapp.model;

import org.json.JSONException;
import org.json.JSONObject;

public class HeroArmyInfo extends ArmyEntryInfo {
    public int heroId;
    public int finalLead;
    public String heroName;
    public String showLevel;

    public String heroType;

    /**
     * Takes army fields from armyInfo and hero fields from rhs, but heroType is not copied, so it
     * stays null here, unlike in the copy constructor below.
     */
    public HeroArmyInfo(ArmyEntryInfo armyInfo, HeroArmyInfo rhs) {
        super(armyInfo);
        this.heroId = rhs.heroId;
        this.finalLead = rhs.finalLead;
        this.heroName = rhs.heroName;
        this.showLevel = rhs.showLevel;
    }

    public HeroArmyInfo(HeroArmyInfo rhs) {
        super(rhs);
        this.heroId = rhs.heroId;
        this.finalLead = rhs.finalLead;
        this.heroName = rhs.heroName;
        this.showLevel = rhs.showLevel;
        this.heroType = rhs.heroType;
    }

    /**
     * Unlike ArmyEntryInfo, data must not be null here, because the has() calls below throw a
     * NullPointerException.
     */
    public HeroArmyInfo(JSONObject data) {
        super(data);
        try {
            this.finalLead = data.has("finalLead") ? data.getInt("finalLead") : 0;
            this.heroId = data.has("heroId") ? data.getInt("heroId") : 0;
            this.heroName = data.has("name") ? data.getString("name") : "";
            this.showLevel = data.has("showLevel") ? data.getString("showLevel") : "";
            // A missing heroType becomes "?", while an empty string is replaced with "勇" on the
            // next line, so the two cases stay distinct.
            this.heroType = data.has("heroType") ? data.getString("heroType") : "?";
            if (this.heroType.length() == 0) this.heroType = "勇";
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean equals(Object rhs) {
        // Two heroes with the same heroId are equal even when their army fields or names differ.
        return (this == rhs) || ((rhs instanceof HeroArmyInfo) && (((HeroArmyInfo) rhs).heroId == this.heroId));
    }
}
