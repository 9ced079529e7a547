package com.tencent.qixiongapp;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches the six child views of one hero row for HeroListAdapter2.
 */
class HeroListHolder {
    public TextView amount;
    public TextView description;
    public TextView detail;
    public ImageView icon;
    public TextView name;
    public TextView rank;
    final HeroListAdapter2 adapter;

    HeroListHolder(HeroListAdapter2 adapter) {
        this.adapter = adapter;
    }
}
