/*
 * Caches a row's two text views so recycled rows skip the findViewById lookups.
 */
package com.tencent.qixiongapp.adapter;

import android.widget.TextView;

class ArmyViewHolder {
    TextView nameText;
    TextView countText;
    final ArmyListAdapter adapter;

    ArmyViewHolder(ArmyListAdapter aThis) {
        adapter = aThis;
    }
}
