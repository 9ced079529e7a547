/*
 * Id of an integer resource; Resources.getInteger returns its configured value.
 */
package com.tencent.qixiongapp;

public final class R$integer {
    public static final int config_AUTO_LOGIN_QQ=0x7f0a0000;
}
