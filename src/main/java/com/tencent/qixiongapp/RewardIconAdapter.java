/*
 * Backs a list of reward items from activity.difficultyList, drawing each one with the use_item
 * layout. Rows are reused through a RewardIconHolder stored as the view tag. The background turns
 * green for status 1, and the icon and label are picked from four fixed item ids.
 */
package com.tencent.qixiongapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qixiongapp.model.ItemInfo;

class RewardIconAdapter extends BaseAdapter {
    final FrostValleyActivity activity;

    RewardIconAdapter(FrostValleyActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The count and each item come straight from difficultyList, so the list must be current
        // before the adapter is asked to redraw.
        return activity.difficultyList.size();
    }

    @Override
    public Object getItem(int position) {
        return activity.difficultyList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RewardIconHolder holder;
        // A new row is inflated and its two views cached only when there is no recycled view to
        // reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.use_item, null);
            holder = new RewardIconHolder(this);
            holder.icon = (ImageView) convertView.findViewById(R.id.item_img);
            holder.label = (TextView) convertView.findViewById(R.id.item_tx);
            convertView.setTag(holder);
        } else {
            holder = (RewardIconHolder) convertView.getTag();
        }
        ItemInfo itemInfo = (ItemInfo) activity.difficultyList.get(position);
        // The background is set on every call, so a recycled row does not keep the green of its
        // previous item.
        if (itemInfo.status == 1) {
            convertView.setBackgroundColor(activity.getResources().getColor(R.color.green));
        } else {
            convertView.setBackgroundColor(activity.getResources().getColor(android.R.color.transparent));
        }
        // Each pair of ids maps to one drawable and label. Any other id leaves the icon and label
        // as they were on this row view.
        if (itemInfo.itemId == 10372337 || itemInfo.itemId == 10472337) {
            holder.icon.setImageResource(R.drawable.frost_supply_box);
            holder.label.setText("\u971c\u6708\u8865\u7ed9\u7bb1");
        } else if (itemInfo.itemId == 10372336 || itemInfo.itemId == 10472336) {
            holder.icon.setImageResource(R.drawable.frost_supply_pack);
            holder.label.setText("\u971c\u6708\u8865\u7ed9\u5305");
        }
        return convertView;
    }
}
