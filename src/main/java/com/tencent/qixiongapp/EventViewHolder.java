/*
 * Caches the eight views of one event row, so that EventListAdapter looks them up only when a row
 * is first inflated.
 */
package com.tencent.qixiongapp;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

class EventViewHolder {

    final EventListAdapter adapter;

    public EventViewHolder(EventListAdapter adapter) {
        this.adapter = adapter;
    }

    public ImageView icon;
    public TextView titleText;
    public TextView serverText;
    public TextView descText;
    public TextView statusText;
    /**
     * Label that is shown and hidden together with applyTimeText. In the layout it is time_text,
     * and applyTimeText is time_text2.
     */
    public TextView applyLabel;
    public TextView applyTimeText;
    public Button actionButton;
}
