/*
 * Caches the icon and label views of one reward row so that RewardIconAdapter can skip
 * findViewById on recycled rows.
 */
package com.tencent.qixiongapp;

import android.widget.ImageView;
import android.widget.TextView;

class RewardIconHolder {
    public ImageView icon;
    public TextView label;
    final RewardIconAdapter adapter;

    RewardIconHolder(RewardIconAdapter adapter) {
        this.adapter = adapter;
    }
}
