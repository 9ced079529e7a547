/*
 * Id of a boolean resource; Resources.getBoolean returns its value.
 */
package com.tencent.qixiongapp;

public final class R$bool {
    
    public static final int config_DEBUG=0x7f090000;
}
