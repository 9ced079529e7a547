/*
 * Dungeon fight counts from the server; FieldFightCallback fills them and derives the footer text
 * from them.
 */
package com.tencent.qixiongapp;

/**
 * 副本信息
 */
class FightState {

    public int eliteFightNum;//精英回合数
    public int totalFightNum;//回合总数
    final GeneralLevelPageActivity activity;

    FightState(GeneralLevelPageActivity activity) {
        this.activity = activity;
    }
}
