/*
 * List adapter that turns the given ShareTarget list into rows inflated from share_list_item. Each
 * row shows the target's icon drawable and label. The list position is both the lookup key and the
 * item id. A row passed back as convertView is reused, and both views are set again on every bind,
 * so a reused row never keeps the previous target.
 */
package com.tencent.qixiongapp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qixiongapp.util.ShareTarget;

import java.util.ArrayList;

/**
 * The share targets of the side menu's share dialog, each with its label and icon.
 */
class ShareAdapter extends BaseAdapter {
    final MainCityActivity activity;
    private final Context context;
    private final ArrayList<ShareTarget> targets;

    ShareAdapter(MainCityActivity activity, Context context, ArrayList<ShareTarget> targets) {
        this.activity = activity;
        this.context = context;
        // The list is held by reference, so changes to it show only after the adapter is notified.
        this.targets = targets;
    }

    @Override
    public int getCount() {
        return targets.size();
    }

    @Override
    public Object getItem(int position) {
        return targets.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated with attachToRoot false; the list view adds the row itself and the row gets
            // the list's layout params.
            convertView = LayoutInflater.from(context).inflate(R.layout.share_list_item, parent, false);
        }
        ShareTarget target = targets.get(position);
        ((ImageView) convertView.findViewById(R.id.share_icon)).setImageDrawable(target.icon);
        ((TextView) convertView.findViewById(R.id.share_label)).setText(target.label);
        return convertView;
    }
}
