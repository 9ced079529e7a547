/*
 * Holds a stage award's item name and count, linked to the StageInfo that parsed it.
 */
package com.tencent.qixiongapp.model;

public class StageAwardItem {
    public String itemName;
    public int itemNum;
    final StageInfo stageInfo;

    public StageAwardItem(StageInfo stageInfo) {
        this.stageInfo = stageInfo;
    }
}
