/*
 * Holds one grid cell's module id, display name and icon resource id.
 */
package com.tencent.qixiongapp.model;

/**
 * One module of the main city's grid. The main city passes "" and 0 for the second and fourth
 * arguments, which no cell shows.
 */
public class BuildingItem {
    public int moduleId;
    public String name;
    public int iconRes;

    public BuildingItem(int moduleId, String subtitle, String name, int badge, int iconRes) {
        this.moduleId = moduleId;
        this.name = name;
        this.iconRes = iconRes;
    }
}
