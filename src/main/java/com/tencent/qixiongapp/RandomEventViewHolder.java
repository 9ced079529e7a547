/*
 * Holds the title, content, confirm and give-up views of one random-event row. Only the adapter is
 * set at construction; the four public view fields start null until the row is inflated and
 * filled.
 */
package com.tencent.qixiongapp;

import android.widget.Button;
import android.widget.TextView;

/**
 * Row views for a random-event item, stored as the row's tag.
 */
class RandomEventViewHolder {
    public TextView titleView;
    public TextView contentView;
    public Button confirmButton;
    public Button giveUpButton;
    final RandomEventAdapter adapter;

    RandomEventViewHolder(RandomEventAdapter eventAdapter) {
        adapter = eventAdapter;
    }
}
