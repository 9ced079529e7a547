/*
 * Describes one army assignment by entry id, name, count and type. It can be built empty, copied
 * from another instance, or parsed from JSON. Equality uses only the entry id, and toString
 * returns the name.
 */
package com.tencent.qixiongapp.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ArmyEntryInfo {
    /**
     * Shared placeholder named "无" with entry id 0. It equals any army whose armyEntryId is 0.
     */
    public static final ArmyEntryInfo NONE;

    public String armyName;
    public int armyEntryId;
    public int armyNum;
    public String armyType;

    static {
        NONE = new ArmyEntryInfo();
    }

    /**
     * armyType is not set here and stays null.
     */
    public ArmyEntryInfo() {
        this.armyName = "无";
        this.armyEntryId = 0;
        this.armyNum = 0;
    }

    /**
     * All four fields are copied, and the string fields share the same immutable instances.
     */
    public ArmyEntryInfo(ArmyEntryInfo rhs) {
        this.armyEntryId = rhs.armyEntryId;
        this.armyName = rhs.armyName;
        this.armyNum = rhs.armyNum;
        this.armyType = rhs.armyType;
    }

    /**
     * A null object gives the same values as the no-argument constructor, and armyType stays null
     * in that case.
     */
    public ArmyEntryInfo(JSONObject data) {
        if (data == null) {
            this.armyName = "无";
            this.armyEntryId = 0;
        } else {
            try {
                // The JSON key is armyEntId, which differs from the field name, so a missing key
                // gives id 0 and the object then equals NONE.
                this.armyEntryId = data.has("armyEntId") ? data.getInt("armyEntId") : 0;
                this.armyNum = data.has("armyNum") ? data.getInt("armyNum") : 0;
                // A present object with no armyName key gives an empty name, not "无".
                this.armyName = data.has("armyName") ? data.getString("armyName") : "";
                this.armyType = data.has("armyType") ? data.getString("armyType") : "";
            } catch (JSONException e) {
                // On a JSONException, the fields after the failing key stay 0 or null.
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean equals(Object rhs) {
        // Equality uses only armyEntryId; name, count and type are ignored.
        return (this == rhs) || ((rhs instanceof ArmyEntryInfo) && (((ArmyEntryInfo) rhs).armyEntryId == this.armyEntryId));
    }

    @Override
    public String toString() {
        // The name is returned unchanged, so NONE prints as "无" and a parsed entry with no name
        // prints as empty.
        return this.armyName;
    }
}
