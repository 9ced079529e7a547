/*
 * Holds the views of one dungeon row so DuplicateListAdapter can rebind recycled rows without
 * searching the layout again.
 */
package com.tencent.qixiongapp;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 副本列表界面的ViewHolder
 */
class DuplicateViewHolder {

    public TextView nameText;// 副本名称
    public TextView infoText;// 副本信息
    public TextView extraText;// 副本特殊说明
    public ImageView iconView;// 是否可进入的图标
    final DuplicateListAdapter adapter;

    DuplicateViewHolder(DuplicateListAdapter adapter) {
        this.adapter = adapter;
    }
}
