/*
 * Holds the nine views of one castle building row, so getView can reuse a recycled row without
 * looking them up again. CastleBuildingAdapter fills it once per inflated row.
 */
package com.tencent.qixiongapp.adapter;

import android.widget.Button;
import android.widget.TextView;

import com.tencent.qixiongapp.ui.TimerTextView;

/**
 * “主城”建筑ViewHolder，为提升性能所用
 */
class BuildingViewHolder {
    TextView        levelText;
    TextView        nextLevelText;
    TextView        nameText;
    TextView        requirementText;
    TextView        costText;
    public Button   actionButton;
    Button          upgradeButton;
    Button          speedUpButton;
    TimerTextView   timerText;
    final CastleBuildingAdapter adapter;

    BuildingViewHolder(CastleBuildingAdapter porigin) {
        adapter = porigin;
    }
}
