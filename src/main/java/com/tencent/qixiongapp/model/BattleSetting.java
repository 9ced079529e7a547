/*
 * Mutable holder for the ids and difficulty mode that one stage page sends when entering a
 * dungeon.
 */
package com.tencent.qixiongapp.model;

/**
 * One stage page of a dungeon: the ids sent in the aEntryDup param, and the difficulty mode the
 * page's tab chose. It keeps a fixed reference to its owning DupInfo.
 */
public class BattleSetting {
    public int dupId;
    public int stageId;
    public int subStageId;
    public int mode;
    final DupInfo dupInfo;

    /**
     * The ids and the mode all start at 0, and subStageId has no setter, so it is only set through
     * its public field.
     */
    public BattleSetting(DupInfo dupInfo) {
        this.dupInfo = dupInfo;
    }

    public void setDupId(int dupId) {
        this.dupId = dupId;
    }

    public void setStageId(int stageId) {
        this.stageId = stageId;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
