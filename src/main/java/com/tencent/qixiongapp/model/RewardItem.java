/*
 * Holds one reward item's id, count and name, tied to the DupRewardInfo that created it.
 */
package com.tencent.qixiongapp.model;

public class RewardItem {
    public int itemId;
    public int itemNum;
    public String itemName;
    final DupRewardInfo dupRewardInfo;

    public RewardItem(DupRewardInfo dupRewardInfo) {
        this.dupRewardInfo = dupRewardInfo;
    }
}
