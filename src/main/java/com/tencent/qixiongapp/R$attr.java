/*
 * Resource ids of custom attributes. The sixteen md* attributes have consecutive values
 * 0x7f010001–0x7f010010 and form R$styleable.MenuDrawer in that order; maxNum and minNum form
 * NumEditText.
 */
package com.tencent.qixiongapp;

public final class R$attr {
    public static final int mdContentBackground=0x7f010001;
    public static final int mdMenuBackground=0x7f010002;
    public static final int mdMenuSize=0x7f010003;
    public static final int mdActiveIndicator=0x7f010004;
    public static final int mdDropShadowEnabled=0x7f010005;
    public static final int mdDropShadowSize=0x7f010006;
    public static final int mdDropShadowColor=0x7f010007;
    public static final int mdDropShadow=0x7f010008;
    public static final int mdTouchBezelSize=0x7f010009;
    public static final int mdAllowIndicatorAnimation=0x7f01000a;
    public static final int mdMaxAnimationDuration=0x7f01000b;
    public static final int mdSlideDrawable=0x7f01000c;
    public static final int mdDrawerOpenUpContentDescription=0x7f01000d;
    public static final int mdDrawerClosedUpContentDescription=0x7f01000e;
    public static final int mdDrawOverlay=0x7f01000f;
    public static final int mdPosition=0x7f010010;
    /**
     * maxNum and minNum are, in this order, the two entries of the NumEditText array.
     */
    public static final int maxNum=0x7f010011;
    public static final int minNum=0x7f010012;
    /**
     * Has the lowest value though it is declared last, and it is not part of the MenuDrawer array.
     */
    public static final int menuDrawerStyle=0x7f010000;
}
