/*
 * Caches one government row's text, button and icon views, stored as the row view's tag.
 * GovernmentAdapter can then rebind a recycled row without looking the views up again.
 */
package com.tencent.qixiongapp;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

class GovernmentViewHolder {
    public TextView titleView;
    public TextView subtitleView;
    public TextView descView;
    public Button actionButton;
    public ImageView iconView;
    final GovernmentAdapter adapter;

    GovernmentViewHolder(GovernmentAdapter adapter) {
        this.adapter = adapter;
    }
}
