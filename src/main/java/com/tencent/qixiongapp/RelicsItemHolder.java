/*
 * Holds the views of one relics-fight row, for side A and side B, so RelicsFightAdapter can rebind
 * a recycled row from its tag without calling findViewById again.
 */
package com.tencent.qixiongapp;

import android.widget.Button;
import android.widget.TextView;

class RelicsItemHolder {
    public TextView leagueView;
    public TextView leagueView2;
    public TextView memberCountView;
    public TextView memberCountView2;
    public TextView nameView;
    public TextView statusView;
    public TextView fullView;
    public Button enterButton;
    public Button enterButton2;
    public TextView statusView2;
    final RelicsFightAdapter adapter;

    RelicsItemHolder(RelicsFightAdapter fightAdapter) {
        adapter = fightAdapter;
    }
}
