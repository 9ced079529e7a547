/*
 * Plain record of a menu entry's type code, icon resource id and title, all set by the constructor
 * and kept in public fields that can be changed.
 */
package com.tencent.qixiongapp.model;

/**
 * One entry of the main city's side menu; type says what a tap does.
 */
public class MainCityMenuItem {
    public int type;
    public int iconRes;
    public String title;

    public MainCityMenuItem(int type, int iconRes, String title) {
        this.type = type;
        this.iconRes = iconRes;
        this.title = title;
    }
}
