package com.tencent.qixiongapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qixiongapp.model.ItemInfo;

/**
 * List adapter over activity.entryList. The field is read on every call, so a replaced list shows
 * after the next data-change notification.
 */
class ChallengeItemAdapter extends BaseAdapter
{
    final ChallengeActivity activity;

    ChallengeItemAdapter(ChallengeActivity challengeactivity)
    {
        activity = challengeactivity;
    }

    @Override
    public int getCount()
    {
        return activity.entryList.size();
    }

    @Override
    public Object getItem(int i)
    {
        return activity.entryList.get(i);
    }

    @Override
    public long getItemId(int i)
    {
        // The id is the position, so ids do not stay stable when the list changes.
        return (long)i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup)
    {
        ChallengeItemViewHolder challengeitemviewholder;
        // Rows are recycled, and the holder kept in the tag saves repeated findViewById calls.
        if(view == null)
        {
            view = LayoutInflater.from(activity).inflate(0x7f030099, null);
            challengeitemviewholder = new ChallengeItemViewHolder(activity);
            challengeitemviewholder.icon = (ImageView)view.findViewById(0x7f0502e4);
            challengeitemviewholder.label = (TextView)view.findViewById(0x7f0502e5);
            view.setTag(challengeitemviewholder);
        } else
        {
            challengeitemviewholder = (ChallengeItemViewHolder)view.getTag();
        }
        ItemInfo iteminfo = (ItemInfo)activity.entryList.get(i);
        // The background is set in both branches because a recycled row may still carry the
        // highlight of a status 1 item.
        if(iteminfo.status == 1)
            view.setBackgroundResource(0x7f060008);
        else
            view.setBackgroundResource(android.R.color.transparent);
        // The icon and label are set only for these four item ids.
        if((iteminfo.itemId == 10372302) || (iteminfo.itemId == 10472302))
        {
            challengeitemviewholder.icon.setImageResource(0x7f02020d);
            challengeitemviewholder.label.setText("后援补给箱");
        } else
        if((iteminfo.itemId == 10372301) || (iteminfo.itemId == 10472301))
        {
            challengeitemviewholder.icon.setImageResource(0x7f02020e);
            challengeitemviewholder.label.setText("后援补给包");
        }
        return view;
    }
}
