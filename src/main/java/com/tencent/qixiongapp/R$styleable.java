/*
 * Attribute arrays and index constants for reading custom attributes with obtainStyledAttributes.
 * MenuDrawer lists the sixteen md* attribute ids from R$attr in value order, and NumEditText lists
 * maxNum and then minNum. Each X_y constant is the position of attribute y in array X, so
 * TypedArray getters take these indexes, not attribute ids.
 */
package com.tencent.qixiongapp;

public final class R$styleable {
    public static final int[] MenuDrawer=new int[]{0x7f010001

    ,0x7f010002

    ,0x7f010003

    ,0x7f010004

    ,0x7f010005

    ,0x7f010006

    ,0x7f010007

    ,0x7f010008

    ,0x7f010009

    ,0x7f01000a

    ,0x7f01000b

    ,0x7f01000c

    ,0x7f01000d

    ,0x7f01000e

    ,0x7f01000f

    ,0x7f010010};
    /**
     * Each index equals the attribute's low bits minus one; mdActiveIndicator, 0x7f010004, sits at
     * index 3. The array and its indexes must change together.
     */
    public static final int MenuDrawer_mdActiveIndicator=3;
    public static final int MenuDrawer_mdMenuSize=2;
    public static final int MenuDrawer_mdDropShadowSize=5;
    public static final int MenuDrawer_mdDropShadowColor=6;
    public static final int MenuDrawer_mdTouchBezelSize=8;
    public static final int MenuDrawer_mdDrawOverlay=14;
    public static final int MenuDrawer_mdDrawerClosedUpContentDescription=13;
    public static final int MenuDrawer_mdAllowIndicatorAnimation=9;
    public static final int MenuDrawer_mdSlideDrawable=11;
    public static final int MenuDrawer_mdContentBackground=0;
    public static final int MenuDrawer_mdDropShadow=7;
    public static final int MenuDrawer_mdDropShadowEnabled=4;
    public static final int MenuDrawer_mdMenuBackground=1;
    public static final int MenuDrawer_mdPosition=15;
    public static final int MenuDrawer_mdMaxAnimationDuration=10;
    public static final int MenuDrawer_mdDrawerOpenUpContentDescription=12;
    /**
     * maxNum, 0x7f010011, is at index 0 and minNum, 0x7f010012, at index 1.
     */
    public static final int[] NumEditText=new int[]{0x7f010011

    ,0x7f010012};
    public static final int NumEditText_maxNum=0;
    public static final int NumEditText_minNum=1;
}
