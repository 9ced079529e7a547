package com.tencent.qixiongapp;

import android.widget.Button;
import android.widget.TextView;

/**
 * Row views for a random-event item, stored as the row's tag.
 */
class EventViewHolder2 {
    public TextView titleView;
    public TextView contentView;
    public Button confirmButton;
    public Button giveUpButton;
    final RandomEventAdapter adapter;

    EventViewHolder2(RandomEventAdapter eventAdapter) {
        adapter = eventAdapter;
    }
}
