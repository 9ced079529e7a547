/*
 * Selects a seed in the grid. It looks up the ResourceInfo for the tapped position, returns the
 * previously highlighted cell to the normal background, and highlights the tapped cell. It then
 * records the seed's resourceId and popNum as selectedSeed and unitCost and updates the cost text.
 */
package com.tencent.qixiongapp;

import android.view.View;
import android.widget.AdapterView;

import com.tencent.qixiongapp.model.ResourceInfo;

class SeedItemClickListener implements AdapterView.OnItemClickListener {
    final SeedActivity activity;

    SeedItemClickListener(SeedActivity seedActivity) {
        activity = seedActivity;
    }

    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        if (activity.seedCounts == null) return;
        // Grid position 0 maps to resourceId 1, and grid adapter position is resourceId − 1. This only
        // holds while ids are 1-based and in grid order.
        ResourceInfo info = (ResourceInfo) activity.seedCounts.get(position + 1);
        // Positions with no entry are ignored and keep the current selection.
        if (info != null) {
            if (activity.selectedSeed != 0) {
                // getChildAt takes an index among visible children, so the grid position
                // selectedSeed − 1 is shifted by the first visible position. Example: selectedSeed
                // 5 with first visible 2 gives child 2. A null child means that cell is scrolled
                // off screen.
                View previous = activity.seedGrid.getChildAt(activity.selectedSeed - 1 - activity.seedGrid.getFirstVisiblePosition());
                if (previous != null) previous.setBackgroundResource(R.drawable.farm_grid_item_seed);
            }
            view.setBackgroundResource(R.drawable.farm_grid_item_selected);
            activity.selectedSeed = info.resourceId;
            activity.unitCost = info.popNum;
            activity.updateCostText();
        }
    }
}
