/*
 * Id of one menu resource, for MenuInflater.inflate.
 */
package com.tencent.qixiongapp;

public final class R$menu {
    public static final int main=0x7f0d0000;
}
