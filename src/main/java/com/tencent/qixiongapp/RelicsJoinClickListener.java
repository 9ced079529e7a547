/*
 * Opens HeroSettingsActivity for the side of the pair whose enter button was clicked. The side's
 * team id is passed as teamID and a mode flag as index. The flag changes from 268435454 to
 * 268435453 only when that side is foreign and not the player's own guild.
 */
package com.tencent.qixiongapp;

import android.content.Intent;
import android.view.View;

import com.tencent.qixiongapp.model.TeamPairInfo;

class RelicsJoinClickListener implements View.OnClickListener {
    final RelicsFightAdapter adapter;

    RelicsJoinClickListener(RelicsFightAdapter fightAdapter) {
        adapter = fightAdapter;
    }

    public void onClick(View view) {
        Intent intent = new Intent();
        TeamPairInfo pairInfo = (TeamPairInfo) view.getTag();
        intent.setClass(adapter.activity, HeroSettingsActivity.class);
        // For an id other than enter1 or enter2, teamId stays 0 and the default flag is sent.
        int teamId = 0;
        int flag = 268435454;
        switch (view.getId()) {
            case R.id.enter1:
                if (!pairInfo.isThisGuildA && pairInfo.isForeignA)
                    flag = 268435453;
                teamId = pairInfo.teamIdA;
                break;
            case R.id.enter2:
                if (!pairInfo.isThisGuildB && pairInfo.isForeignB)
                    flag = 268435453;
                teamId = pairInfo.teamIdB;
                break;
        }
        intent.putExtra("index", flag);
        intent.putExtra("teamID", teamId);
        adapter.activity.startActivity(intent);
    }
}
