/*
 * Caches the five TextViews of one military_item row, so MilitaryAdapter.getView can skip
 * findViewById on recycled rows.
 */
package com.tencent.qixiongapp;

import android.widget.TextView;

class MilitaryViewHolder {
    public TextView titleView;
    public TextView subtitleView;
    public TextView actionView;
    public TextView detailView;
    public TextView timeView;

    final MilitaryAdapter adapter;

    MilitaryViewHolder(MilitaryAdapter adapter) {
        this.adapter = adapter;
    }
}
