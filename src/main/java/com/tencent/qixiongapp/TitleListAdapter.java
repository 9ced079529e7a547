/*
 * Adapts activity.rewardList, the stage titles built by DuplicateDetailCallback, into rows of the
 * frost_spinner_item layout. Each row caches its text view in a TitleHolder tag, so recycled rows
 * skip the lookup.
 */
package com.tencent.qixiongapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

class TitleListAdapter extends BaseAdapter {
    final FrostValleyActivity activity;

    TitleListAdapter(FrostValleyActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The count follows rewardList, which can hold fewer entries than there are stages.
        return activity.rewardList.size();
    }

    @Override
    public Object getItem(int position) {
        return activity.rewardList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TitleHolder holder;
        if (convertView == null) {
            holder = new TitleHolder(this);
            convertView = LayoutInflater.from(activity).inflate(R.layout.frost_spinner_item, null);
            holder.label = (TextView) convertView.findViewById(R.id.item_tv);
            convertView.setTag(holder);
        } else {
            holder = (TitleHolder) convertView.getTag();
        }
        // The text is set on every call, so a recycled row always shows the title for its new
        // position.
        holder.label.setText((CharSequence) activity.rewardList.get(position));
        return convertView;
    }
}
