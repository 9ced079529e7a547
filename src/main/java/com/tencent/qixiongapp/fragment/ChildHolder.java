/*
 * Holds the views of one mission child row, filled by MissionExpandAdapter: the name text and,
 * only in receivable groups, the receive button.
 */
package com.tencent.qixiongapp.fragment;

import android.widget.Button;
import android.widget.TextView;

/**
 * View holder for child items
 * 
 *
 */
class ChildHolder {
    public TextView textView;
    public Button actionButton;

    final ActiveMissionFragment fragment;
    ChildHolder(ActiveMissionFragment activeMissionFragment) {
        fragment = activeMissionFragment;
    }
}
