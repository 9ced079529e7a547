/*
 * Feeds GovernmentActivity's list view. GovernmentDataCallback passes in the filtered event list
 * through setItems. Each row shows one event's texts and wires its enter button to the activity's
 * single click listener. That listener reads the tag set here to pick the screen to open.
 */
package com.tencent.qixiongapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import com.tencent.qixiongapp.model.EventInfo;

/**
 * Lists government events. Each row's icon and button tag depend on its event type.
 */
public class GovernmentAdapter extends BaseAdapter {
    final GovernmentActivity activity;
    /**
     * Holds the list handed to setItems without copying it. setItems must run before the list asks
     * for getCount, since this field starts out null.
     */
    private List items;

    public GovernmentAdapter(GovernmentActivity activity) {
        this.activity = activity;
    }

    public void setItems(List i) {
        items = i;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the row id, so ids follow position rather than the event.
        return i;
    }

    @Override
    public View getView(int i, View v, ViewGroup viewGroup) {
        GovernmentViewHolder holder;
        // A new row is inflated and its views cached in a holder only when the list offers no
        // recycled view. Recycled rows reuse the holder stored as their tag.
        if (v == null) {
            v = LayoutInflater.from(activity).inflate(R.layout.government_item, null);
            holder = new GovernmentViewHolder(this);
            holder.titleView = (TextView) v.findViewById(R.id.government_event_desc);
            holder.subtitleView = (TextView) v.findViewById(R.id.government_event_status);
            holder.descView = (TextView) v.findViewById(R.id.government_event_longdesc);
            holder.actionButton = (Button) v.findViewById(R.id.government_event_enter);
            holder.iconView = (ImageView) v.findViewById(R.id.government_event_img);
            v.setTag(holder);
        } else {
            holder = (GovernmentViewHolder) v.getTag();
        }

        EventInfo event = (EventInfo) items.get(i);
        holder.titleView.setText(event.title);
        // description is shown in the view found by government_event_status, and status in the
        // view found by government_event_longdesc.
        holder.subtitleView.setText(event.description);
        holder.descView.setText(event.status);

        // Type 1 (random events) and type 2 (julingdan) get an icon and a tag. GovernmentClickListener
        // uses the tag to choose which activity to open.
        switch (event.type) {
            // Types other than 1 and 2 match no case. A recycled row then keeps the icon and
            // button tag of the event it showed before.
            case 1:
                holder.iconView.setImageDrawable(activity.getResources().getDrawable(R.drawable.gov_random));
                holder.actionButton.setTag("government_event_random");
                break;
            case 2:
                holder.iconView.setImageDrawable(activity.getResources().getDrawable(R.drawable.gov_julingdan));
                holder.actionButton.setTag("government_event_julingdan");
                break;
        }

        // Every row shares the activity's one listener, so the button tag, not the view id, tells
        // the rows apart.
        holder.actionButton.setOnClickListener(activity.clickListener);

        return v;
    }
}
