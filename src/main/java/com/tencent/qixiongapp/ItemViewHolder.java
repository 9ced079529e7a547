/*
 * Caches the five views of one boss list row, so BossListAdapter looks them up once per inflated
 * row rather than on every bind.
 */
package com.tencent.qixiongapp;

import android.widget.ImageView;
import android.widget.TextView;

// 该类保存列表项中的各视图组件
class ItemViewHolder {
    final BossActivity activity;

    ItemViewHolder(BossActivity activity)
    {
        this.activity = activity;
    }
    public ImageView icon;
    public TextView nameText;
    public TextView descText;
    public TextView timeText;
    public TextView countText;
}
