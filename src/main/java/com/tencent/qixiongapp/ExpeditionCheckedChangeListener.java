/*
 * Turns the two camp radio buttons into a pve type. It stores 1 or 2 in the static
 * ExpeditionActivity.currentPveType, which ExpeditionClickListener and ExpeditionInfoCallback also
 * read. It then refreshes the enemy labels and the castle text for that camp and marks the camp as
 * chosen.
 */
package com.tencent.qixiongapp;

import android.widget.RadioGroup;

class ExpeditionCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

    final ExpeditionActivity activity;

    ExpeditionCheckedChangeListener(ExpeditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup arg0, int arg1) {
        switch (arg1) {
            case R.id.radio_camp_a:
                // Written to a static field, so the choice is shared by every reader of
                // currentPveType until the back or refresh button sets it to 0.
                ExpeditionActivity.currentPveType = 1;
                activity.updateEnemyLabels(ExpeditionActivity.currentPveType);
                // Left shows statusLog (combatItem,combatExp) and right shows pendingCastle
                // (fightItem,fightExp), matching ExpeditionInfoCallback.
                activity.showCastleHtml(activity.statusLog);
                // Set only here, so an unrelated radio id leaves both campChosen and
                // currentPveType as they were.
                activity.campChosen = true;
                break;
            case R.id.radio_camp_b:
                ExpeditionActivity.currentPveType = 2;
                activity.updateEnemyLabels(ExpeditionActivity.currentPveType);
                activity.showCastleHtml(activity.pendingCastle);
                activity.campChosen = true;
                break;
        }
    }
}
