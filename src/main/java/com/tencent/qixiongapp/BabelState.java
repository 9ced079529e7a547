/*
 * Babel challenge counters from the server; BabelResponseCallback fills a fresh instance, and
 * BattleItemClickListener reads it to choose how a stage is entered.
 */
package com.tencent.qixiongapp;

/**
 * 关卡模块的挑战次数信息
 */
class BabelState {

    public int freeBabelTimes;// 免费次数
    public int maxFreeBabelTimes;
    public int itemBabelTimes;// 道具次数
    public int maxItemBabelTimes;
    public int itemNum;
    final GeneralLevelPageActivity activity;

    BabelState(GeneralLevelPageActivity activity) {
        this.activity = activity;
    }
}
