package com.tencent.qixiongapp;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches the six child views of one hero row for FrostValleyHeroAdapter.
 */
class HeroListHolder {
    public TextView amount;
    public TextView description;
    public TextView detail;
    public ImageView icon;
    public TextView name;
    public TextView rank;
    final FrostValleyHeroAdapter adapter;

    HeroListHolder(FrostValleyHeroAdapter adapter) {
        this.adapter = adapter;
    }
}
