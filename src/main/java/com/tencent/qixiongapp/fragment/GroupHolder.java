/*
 * Caches the title text and arrow icon of one mission group row, so that MissionExpandAdapter can
 * reuse a recycled group view.
 */
package com.tencent.qixiongapp.fragment;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * View holder for Group items
 * 
 *
 */
class GroupHolder {
    public TextView titleView;
    public ImageView arrowIcon;
    final ActiveMissionFragment fragment;
    GroupHolder(ActiveMissionFragment activeMissionFragment) {
        fragment = activeMissionFragment;
    }
}
