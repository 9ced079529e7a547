/*
 * Adapter that shows the activity's entryList as rows of icon and label. Every method reads
 * activity.entryList afresh, so after that field is replaced the adapter works on the new list.
 */
package com.tencent.qixiongapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qixiongapp.model.ItemInfo;

class ChallengeItemAdapter extends BaseAdapter
{
    final ChallengeActivity activity;

    ChallengeItemAdapter(ChallengeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public int getCount()
    {
        return activity.entryList.size();
    }

    @Override
    public Object getItem(int position)
    {
        return activity.entryList.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // The position doubles as the id, so ids are not stable when the list changes.
        return (long)position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent)
    {
        ChallengeItemViewHolder holder;
        // Rows are recycled. A new row is inflated and its views are cached in a
        // ChallengeItemViewHolder stored as the tag, and a recycled row reuses that holder.
        if(view == null)
        {
            view = LayoutInflater.from(activity).inflate(R.layout.use_item, null);
            holder = new ChallengeItemViewHolder(activity);
            holder.icon = (ImageView)view.findViewById(R.id.item_img);
            holder.label = (TextView)view.findViewById(R.id.item_tx);
            view.setTag(holder);
        } else
        {
            holder = (ChallengeItemViewHolder)view.getTag();
        }
        ItemInfo item = (ItemInfo)activity.entryList.get(position);
        // Both branches set the background, because a recycled row may still carry green from an
        // earlier status-1 item.
        if(item.status == 1)
            view.setBackgroundResource(R.color.green);
        else
            view.setBackgroundResource(android.R.color.transparent);
        // Each branch matches two item ids. Any other id leaves the icon and label as they were
        // set before.
        if((item.itemId == 10372302) || (item.itemId == 10472302))
        {
            holder.icon.setImageResource(R.drawable.supply_box);
            holder.label.setText("后援补给箱");
        } else
        if((item.itemId == 10372301) || (item.itemId == 10472301))
        {
            holder.icon.setImageResource(R.drawable.supply_pack);
            holder.label.setText("后援补给包");
        }
        return view;
    }
}
