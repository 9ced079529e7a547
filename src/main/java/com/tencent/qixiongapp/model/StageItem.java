/*
 * Holds a copy of a StageInfo's display fields plus a selected flag for list use. The constructor
 * copies the values once and turns awardText into a String, so later changes to the StageInfo's
 * builder do not reach it. Only subStageId, selected, zhenxing, combatPower, awardExp and
 * awardText have setters; stageId, stageName and monsterType are fixed after construction.
 */
package com.tencent.qixiongapp.model;

public class StageItem {
    private int monsterType;
    private int stageId;
    private int subStageId;
    private String stageName;
    private String zhenxing;
    private String combatPower;
    private String awardExp;
    private String awardText;

    private boolean selected; //选中

    /**
     * stageInfo.awardText must be non-null, which holds whenever StageInfo parsing reached its
     * award step.
     */
    public StageItem(StageInfo stageInfo,boolean selected){
        this.monsterType = stageInfo.monsterType;

        this.stageId = stageInfo.stageId;
        this.subStageId = stageInfo.subStageId;

        this.stageName = stageInfo.stageName;
        this.zhenxing = stageInfo.zhenxing;
        this.combatPower = stageInfo.combatPower;
        this.awardExp = stageInfo.awardExp;
        this.awardText = stageInfo.awardText.toString();
        this.selected = selected;
    }

    public int getMonsterType() {
        return monsterType;
    }

    public void setSubStageId(int subStageId) {
        this.subStageId = subStageId;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setZhenxing(String zhenxing) {
        this.zhenxing = zhenxing;
    }

    public void setCombatPower(String combatPower) {
        this.combatPower = combatPower;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getStageName() {
        return stageName;
    }

    public void setAwardExp(String awardExp) {
        this.awardExp = awardExp;
    }

    public String getZhenxing() {
        return zhenxing;
    }

    public void setAwardText(String awardText) {
        this.awardText = awardText;
    }

    public String getCombatPower() {
        return combatPower;
    }

    public String getAwardExp() {
        return awardExp;
    }

    public String getAwardText() {
        return awardText;
    }



    public int getStageId() {
        return stageId;
    }

    public int getSubStageId() {
        return subStageId;
    }
}
