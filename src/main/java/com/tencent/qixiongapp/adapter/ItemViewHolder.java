/*
 * Caches the five widgets of one ItemAdapter row in the row view's tag, so a recycled row can be
 * bound again without further lookups.
 */
package com.tencent.qixiongapp.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ItemViewHolder {
    public TextView count;
    public TextView subtitle;
    public TextView detail;
    public TextView title;
    public ImageView icon;
    final ItemAdapter adapter;

    ItemViewHolder( ItemAdapter adapter ) {
    	this.adapter = adapter;
    }
}
