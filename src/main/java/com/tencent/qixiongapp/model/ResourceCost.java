/*
 * One resource cost of a building, needed amount and held amount, owned by the parsing
 * BuildingInfo.
 */
package com.tencent.qixiongapp.model;

public class ResourceCost {
    final BuildingInfo owner;

    public String resourceName;
    public int resourceNum;
    public int currentResourceNum;

    public ResourceCost(BuildingInfo owner) {
        this.owner = owner;
    }
}
