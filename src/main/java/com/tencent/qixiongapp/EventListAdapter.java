/*
 * Binds a list of GameActivityInfo items to event rows. Each row is inflated once, and its views
 * are cached in an EventViewHolder stored in the row's tag so that recycled rows skip
 * findViewById. For each item, the button's text, colour and enabled state depend on curState and
 * on whether serverTime falls inside the registration window. A null item gets the disabled look.
 * Every bound non-null item also writes a value back into EventRegistrationActivity, so binding
 * has a side effect on the activity.
 */
package com.tencent.qixiongapp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qixiongapp.model.GameActivityInfo;

import java.util.List;

class EventListAdapter extends BaseAdapter {

    /**
     * Supplies resources, the package name and the registrationCount field; it is also the
     * activity that EventEnterClickListener starts from.
     */
    final EventRegistrationActivity activity;
    /**
     * Raw list shared by reference with the caller. EventListCallback adds to the activity's
     * registrations list and then calls notifyDataSetChanged, so size and order follow that list.
     */
    List events;
    /**
     * Used only to get the LayoutInflater for new rows.
     */
    Context context;

    public EventListAdapter(EventRegistrationActivity activity, List events, Context context) {
        this.activity = activity;
        this.events = events;
        this.context = context;
    }

    @Override
    public int getCount() {
        return events.size();
    }

    @Override
    public Object getItem(int position) {
        return events.get(position);
    }

    /**
     * The position doubles as the id, so ids are not stable across changes to the list.
     */
    @Override
    public long getItemId(int id) {
        return id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EventViewHolder holder;
        // A null convertView means there is no recycled row, so the row is inflated and its views
        // are looked up once and stored in the tag. A recycled row reuses the holder from its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.zhanyi_activity_dialog_item, null);
            holder = new EventViewHolder(this);

            holder.icon = (ImageView) convertView
                    .findViewById(R.id.title);
            holder.titleText = (TextView) convertView
                    .findViewById(R.id.title_text);
            holder.serverText = (TextView) convertView
                    .findViewById(R.id.server_text);
            holder.statusText = (TextView) convertView
                    .findViewById(R.id.status_text);
            holder.applyLabel = (TextView) convertView
                    .findViewById(R.id.time_text);
            holder.applyTimeText = (TextView) convertView
                    .findViewById(R.id.time_text2);
            holder.actionButton = (Button) convertView
                    .findViewById(R.id.btn);
            holder.descText = (TextView) convertView
                    .findViewById(R.id.desc);
            convertView.setTag(holder);
        } else {
            holder = (EventViewHolder) convertView.getTag();
        }

        // Items must be GameActivityInfo or null. Any other type throws ClassCastException.
        GameActivityInfo event = (GameActivityInfo) events
                .get(position);

        if (event != null) {
            // Each non-null item bound overwrites registrationCount with its teamId, so the field
            // holds the teamId of the last row bound.
            activity.registrationCount = event.teamId;

            // Only states 0 and 1 change the button and status views. Any other value leaves them
            // as this row view last had them, or as inflated.
            switch (event.curState) {
                case 0:
                    // 不可报名
                    holder.applyTimeText.setVisibility(View.GONE);
                    holder.applyLabel.setVisibility(View.GONE);
                    holder.actionButton.setText("不可报名");
                    holder.statusText.setText("不可报名");
                    holder.actionButton.setTextColor(activity.getBaseContext().getResources().getColor(R.color.gray));
                    holder.actionButton.setEnabled(false);
                    break;
                case 1:
                    // Both bounds are strict. With applyStartMillis 100 and applyEndMillis 200,
                    // serverTime 150 enables the button, but serverTime 200 or 100 falls into the
                    // disabled branch.
                    if (event.applyStartMillis < event.serverTime
                            && event.serverTime < event.applyEndMillis) {
                        holder.applyTimeText.setVisibility(View.VISIBLE);
                        holder.applyLabel.setVisibility(View.VISIBLE);
                        holder.actionButton.setText("进入报名");
                        holder.statusText.setText("可报名");
                        holder.actionButton.setTextColor(activity.getBaseContext().getResources().getColor(R.color.btn_online));
                        holder.actionButton.setEnabled(true);
                    } else {
                        holder.applyTimeText.setVisibility(View.GONE);
                        holder.applyLabel.setVisibility(View.GONE);
                        holder.actionButton.setText("不可报名");
                        holder.statusText.setText("不可报名");
                        holder.actionButton.setTextColor(activity.getBaseContext().getResources().getColor(R.color.gray));
                        holder.actionButton.setEnabled(false);
                    }
                    break;
            }

            // Resolves the drawable by the name in event.image at run time. An unknown name gives
            // 0 from getIdentifier.
            int resId = activity.getResources().getIdentifier(
                    event.image, "drawable", activity.getPackageName());
            holder.icon.setImageResource(resId);
            holder.titleText.setText(event.title);
            // Shows gameId inside "第…届", so a gameId of 3 reads "第3届".
            holder.serverText.setText("第" + event.gameId + "届");
            holder.applyTimeText.setText(event.applyTime);
            holder.descText.setText(event.desc);
            // A fresh listener is attached on every bind of a non-null item. Null items skip this,
            // so a recycled row keeps whatever listener it had, but its button is disabled.
            holder.actionButton.setOnClickListener(new EventEnterClickListener(this));
        } else {
            holder.applyTimeText.setVisibility(View.GONE);
            holder.applyLabel.setVisibility(View.GONE);
            holder.actionButton.setText("不可报名");
            holder.statusText.setText("不可报名");
            holder.actionButton.setTextColor(activity.getBaseContext().getResources().getColor(R.color.gray));
            holder.actionButton.setEnabled(false);
        }

        return convertView;
    }
}
