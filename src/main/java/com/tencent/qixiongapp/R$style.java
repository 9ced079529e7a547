/*
 * Ids of style and theme resources, for setTheme, a Dialog theme argument or
 * TextView.setTextAppearance. The 49 fields cover 0x7f080000–0x7f080030 once each, declared out of
 * value order.
 */
package com.tencent.qixiongapp;

public final class R$style {
    public static final int AppBaseTheme=0x7f080002;
    public static final int AppTheme=0x7f080003;
    public static final int QixiongSmall=0x7f080004;
    public static final int QixiongNormal=0x7f080005;
    public static final int TextViewBase=0x7f08000c;
    public static final int TextViewSkyBlue=0x7f080011;
    public static final int TextViewWhite=0x7f08000d;
    public static final int TextViewSmallGreen=0x7f080020;
    public static final int TextViewSmallOrange=0x7f080021;
    public static final int TextViewSmallWhiteWithoutParent=0x7f08000f;
    /**
     * Widget has the lowest value, 0x7f080000, and Widget_MenuDrawer the next, 0x7f080001, though
     * neither is declared near the top.
     */
    public static final int Widget=0x7f080000;
    public static final int AnimationFade=0x7f080008;
    public static final int TextViewWathetBlue=0x7f080012;
    public static final int TextViewYellow=0x7f080010;
    public static final int TextViewtxSizeBigWhiteLines=0x7f08000a;
    /**
     * The values 0x7f08002a–0x7f08002f run through edit_AlertDialog_style, Dialog, DialogText,
     * DialogText_Title, MyApp_Dialog and MyApp_Dialog_Alert in that order.
     */
    public static final int Dialog=0x7f08002b;
    public static final int TextViewNormalRed=0x7f080016;
    public static final int TextViewNormalYellowDeep=0x7f080018;
    public static final int DialogText=0x7f08002c;
    public static final int QixiongYellow=0x7f080006;
    public static final int TextViewSmallYellow=0x7f08001e;
    public static final int QixiongButton=0x7f080007;
    public static final int TextViewBigYellow=0x7f08001b;
    public static final int TextViewSmallRed=0x7f08001f;
    public static final int edit_AlertDialog_style=0x7f08002a;
    public static final int TextViewBigYellowDeep=0x7f080019;
    public static final int TextViewNormalGreen=0x7f080017;
    public static final int login_password_style=0x7f080029;
    public static final int ShareDialog=0x7f080025;
    public static final int TextViewNormalWhite=0x7f080014;
    public static final int login_label_style=0x7f080026;
    public static final int TextViewSmallWhite=0x7f08000e;
    public static final int TextViewBigYellowAlignLeft=0x7f08001c;
    public static final int DefaultDialog=0x7f080024;
    public static final int NumberEditText=0x7f080022;
    public static final int HorizontalProgressBar=0x7f080009;
    public static final int TransparentProgressDialog=0x7f080023;
    public static final int dropdown_item_style=0x7f080028;
    public static final int login_uin_style=0x7f080027;
    /**
     * MyApp_BorderlessButton at 0x7f080030 is the highest id in this class.
     */
    public static final int MyApp_BorderlessButton=0x7f080030;
    public static final int TextViewNormalWhiteLines=0x7f08000b;
    public static final int TextViewNormalOrange=0x7f08001d;
    public static final int MyApp_Dialog_Alert=0x7f08002f;
    public static final int MyApp_Dialog=0x7f08002e;
    public static final int Widget_MenuDrawer=0x7f080001;
    public static final int DialogText_Title=0x7f08002d;
    public static final int TextViewBgNormalWhite=0x7f080013;
    public static final int TextViewBigWhite=0x7f080015;
    public static final int TextViewNormalYellow=0x7f08001a;
}
