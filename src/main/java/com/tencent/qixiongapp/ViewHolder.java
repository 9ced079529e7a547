/*
 * Caches the row views of one cross-level list item so CrossLevelAdapter can refill a recycled row
 * without looking its children up again.
 */
package com.tencent.qixiongapp;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ViewHolder {
    final CrossLevelActivity activity;
    public TextView descView;
    public TextView nameView;
    public LinearLayout rowLayout;
    public ImageView star1;
    public ImageView star2;
    public ImageView star3;
    public ImageView star4;

    ViewHolder(CrossLevelActivity crossLevelActivity) {
        this.activity = crossLevelActivity;
    }
}
