/*
 * Holds the views of one stage row so BattleListAdapter can bind recycled rows without looking
 * them up again.
 */
package com.tencent.qixiongapp;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 关卡列表适配器的ViewHolder
 */
class BattleViewHolder {

    public TextView subtitleText;// 第几关
    public TextView titleText;// 关名
    public TextView locationText;// 地点
    public ImageView iconView;// 挑战的图标
    final BattleListAdapter adapter;
    BattleViewHolder(BattleListAdapter adapter) {
        this.adapter = adapter;
    }
}
