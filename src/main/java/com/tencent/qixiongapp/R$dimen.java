/*
 * Ids of dimension resources, consecutive from 0x7f0c0000; Resources.getDimension or
 * getDimensionPixelSize gives the size, so these ints are not pixel counts.
 */
package com.tencent.qixiongapp;

public final class R$dimen {
    public static final int activity_horizontal_margin=0x7f0c0000;
    public static final int activity_vertical_margin=0x7f0c0001;
    public static final int slidingmenu_offset=0x7f0c0002;
    public static final int txSizeBigPlus=0x7f0c0003;
    public static final int txSizeBig=0x7f0c0004;
    public static final int txSizeNormal=0x7f0c0005;
    public static final int txSizeSmall=0x7f0c0006;
    public static final int dropdown_window_min_height=0x7f0c0007;
}
