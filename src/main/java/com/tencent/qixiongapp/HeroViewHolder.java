/*
 * Caches the six views of one expedition hero row for HeroListAdapter, so findViewById runs only
 * when the row is first inflated.
 */
package com.tencent.qixiongapp;

import android.widget.ImageView;
import android.widget.TextView;

class HeroViewHolder {
    public ImageView icon;
    public TextView name;
    public TextView subtitle;
    public TextView detail;
    public TextView extra;
    public TextView count;

    final HeroListAdapter adapter;

    HeroViewHolder(HeroListAdapter adapter) {
        this.adapter = adapter;
    }
}
