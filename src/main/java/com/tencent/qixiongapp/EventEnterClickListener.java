/*
 * Opens RelicsFightActivity when an event row's button is tapped. Every row opens the same screen,
 * because the clicked position is never read.
 */
package com.tencent.qixiongapp;

import android.content.Intent;
import android.view.View;

class EventEnterClickListener implements View.OnClickListener {

    final EventListAdapter adapter;

    EventEnterClickListener(EventListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // The adapter's activity serves as both the Intent's context and the starter, so the new
        // screen opens on top of the event list.
        intent.setClass(adapter.activity,
                RelicsFightActivity.class);
        adapter.activity.startActivity(intent);
    }
}
