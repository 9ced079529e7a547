/*
 * Holds one mission row's views so MissionAdapter looks them up once per inflated row and reuses
 * them when the row is recycled.
 */
package com.tencent.qixiongapp.fragment;

import android.widget.Button;
import android.widget.TextView;

class MissionViewHolder {

    public TextView titleView;
    public TextView staminaText;
    public TextView cooldownText;
    public TextView rewardText;
    public Button actionButton;

    final MissionAdapter adapter;

    MissionViewHolder(MissionAdapter adapter) {
        this.adapter = adapter;
    }
}
