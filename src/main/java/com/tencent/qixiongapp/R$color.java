/*
 * Ids of colour resources, not ARGB values: resolve them with Resources.getColor before passing
 * them to a method such as setTextColor(int), which would otherwise treat the id itself as a
 * colour. The 24 fields cover 0x7f060000 to 0x7f060017 once each, declared out of value order.
 */
package com.tencent.qixiongapp;

public final class R$color {
    public static final int md__defaultBackground=0x7f060000;
    public static final int bgColor=0x7f060006;
    public static final int blue=0x7f060016;
    public static final int gray=0x7f060017;
    public static final int transparent=0x7f060015;
    public static final int white=0x7f060002;
    public static final int bgWathetBlue=0x7f06000e;
    public static final int bgGray=0x7f06000a;
    public static final int yellow=0x7f060005;
    public static final int greenDeep=0x7f060009;
    public static final int wathetBlue=0x7f06000d;
    public static final int red=0x7f060007;
    public static final int skyBlue=0x7f06000c;
    public static final int textFocus=0x7f060004;
    public static final int black=0x7f060001;
    public static final int subTitleBarBg=0x7f060014;
    public static final int green=0x7f060008;
    public static final int orangeDeep=0x7f060013;
    public static final int orange=0x7f060012;
    public static final int bgGrayDeep=0x7f06000b;
    public static final int lightBlue=0x7f06000f;
    public static final int yellowDeep=0x7f060010;
    public static final int yellowWathet=0x7f060011;
    public static final int hintColor=0x7f060003;
}
