/*
 * One building prerequisite, filled by BuildingInfo.parseData and linked to it as owner.
 */
package com.tencent.qixiongapp.model;

public class BuildingLimit {
    final BuildingInfo owner;

    public String requiredEntName;
    public int requiredLevel;
    public int currentLevel;

    public BuildingLimit(BuildingInfo owner) {
        this.owner = owner;
    }
}
