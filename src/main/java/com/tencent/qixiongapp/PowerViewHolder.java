/*
 * Caches the name and hatred TextViews of one power_item row for PowerAdapter.
 */
package com.tencent.qixiongapp;

import android.widget.TextView;

class PowerViewHolder {

    public TextView nameView;
    public TextView hateView;

    final PowerAdapter adapter;

    PowerViewHolder(PowerAdapter adapter) {
        this.adapter = adapter;
    }
}
