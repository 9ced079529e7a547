/*
 * Holds one recharge option's type, time text, money and item count, linked to the RechargeInfo
 * that built it.
 */
package com.tencent.qixiongapp.model;

public class RechargeItem {
    public int type;
    public String time;
    public int money;
    public int typeItemCount;
    final RechargeInfo rechargeInfo;

    public RechargeItem(RechargeInfo rechargeInfo) {
        this.rechargeInfo = rechargeInfo;
    }
}
