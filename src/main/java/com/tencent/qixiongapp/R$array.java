/*
 * Resource ids of two arrays; Resources array getters return their contents.
 */
package com.tencent.qixiongapp;

public final class R$array {
    public static final int share_order=0x7f0b0000;
    public static final int avatar_names=0x7f0b0001;
}
