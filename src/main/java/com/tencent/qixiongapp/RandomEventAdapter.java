/*
 * Lists the random events of RandomEventActivity, one row per GameEvent in items. Each row shows a
 * fixed title chosen by position, the event description rendered as HTML, and two buttons labelled
 * with the event's options. Both buttons share one RandomEventChoiceClickListener bound to that
 * row's position. items starts null and must be set through setItems before the list calls
 * getCount.
 */
package com.tencent.qixiongapp;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.tencent.qixiongapp.model.GameEvent;

import java.util.List;

public class RandomEventAdapter extends BaseAdapter {
    List items;
    final RandomEventActivity activity;

    public RandomEventAdapter(RandomEventActivity eventActivity) {
        activity = eventActivity;
    }

    /**
     * The key argument is not used. Each call inflates a fresh popup with no parent, so no
     * container layout params are applied to its root.
     */
    public View createView(String key) {
        return LayoutInflater.from(activity).inflate(R.layout.activity_random_event_popup, null);
    }

    public void setItems(List list) {
        items = list;
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        RandomEventViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.random_event_item, null);
            holder = new RandomEventViewHolder(this);
            holder.titleView = ((TextView) convertView.findViewById(R.id.title));
            holder.contentView = ((TextView) convertView.findViewById(R.id.content));
            holder.giveUpButton = ((Button) convertView.findViewById(R.id.negative));
            holder.confirmButton = ((Button) convertView.findViewById(R.id.affirma));
            convertView.setTag(holder);
        } else {
            holder = (RandomEventViewHolder) convertView.getTag();
        }
        // Only positions 0 and 1 get a title. A recycled row at position 2 or beyond keeps
        // whatever title the reused view last showed.
        switch (position) {
            case 0:
                holder.titleView.setText("事件一");
                break;
            case 1:
                holder.titleView.setText("事件二");
        }
        holder.contentView.setText(Html.fromHtml(((GameEvent) items.get(position)).eventDesc));
        holder.giveUpButton.setText(((GameEvent) items.get(position)).secondOption);
        holder.confirmButton.setText(((GameEvent) items.get(position)).firstOption);
        // A new listener is made on every bind, so a recycled row's buttons report its current
        // position rather than the one the row was first built for.
        RandomEventChoiceClickListener clickListener = new RandomEventChoiceClickListener(this, position);
        holder.confirmButton.setOnClickListener(clickListener);
        holder.giveUpButton.setOnClickListener(clickListener);
        return convertView;
    }
}
