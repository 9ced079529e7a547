/*
 * Resource ids of four animations, for AnimationUtils.loadAnimation.
 */
package com.tencent.qixiongapp;

public final class R$anim {
    public static final int animation_enter=0x7f040000;
    public static final int animation_leave=0x7f040001;
    public static final int popupin=0x7f040002;
    public static final int popupout=0x7f040003;
}
