/*
 * Supplies the rows of the world boss hero list from the activity's current bossInfo, reusing row
 * views through an ItemViewHolder stored as the view tag. Count and items are read from bossInfo
 * on every call, so replacing bossInfo and notifying the adapter is enough to refresh the list.
 */
package com.tencent.qixiongapp;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qixiongapp.util.PrefsUtil;
import com.tencent.qixiongapp.model.BossHero;

// 该适配器用来为列表绑定对应的视图组件
class BossListAdapter extends BaseAdapter {
    final BossActivity activity;

    BossListAdapter(BossActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public int getCount()
    {
        return this.activity.bossInfo.heroes.size();
    }

    @Override
    public Object getItem(int position)
    {
        return this.activity.bossInfo.heroes.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // Row ids are positions, so the same hero can get a different id after a reload.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ItemViewHolder holder;
        // A new row is inflated and its child views are looked up once; recycled rows take the
        // cached holder from their tag.
        if (convertView == null)
        {
            convertView = LayoutInflater.from(activity).inflate(R.layout.boss_list_item, null);
            holder = new ItemViewHolder(activity);
            holder.icon = ((ImageView)convertView.findViewById(R.id.icon));
            holder.nameText = ((TextView)convertView.findViewById(R.id.name));
            holder.descText = ((TextView)convertView.findViewById(R.id.desc));
            holder.timeText = ((TextView)convertView.findViewById(R.id.time));
            holder.countText = ((TextView)convertView.findViewById(R.id.tag));
            convertView.setTag(holder);
        }
        else
        {
            holder = (ItemViewHolder)convertView.getTag();
        }

        BossHero hero = (BossHero)this.activity.bossInfo.heroes.get(position);
        // The last four characters are dropped to get the drawable name, so "boss1.png" becomes
        // "boss1"; a picPath shorter than four characters makes substring throw.
        String resourceName = hero.picPath.substring(0, -4 + hero.picPath.length());
        int iconId = PrefsUtil.getDrawableId(this.activity, resourceName);
        holder.icon.setImageResource(iconId);
        holder.nameText.setText(Html.fromHtml(hero.showName));
        holder.descText.setText(hero.armyName);
        holder.timeText.setText(hero.hpStatusView);
        // armyNum is turned into a string so setText takes the text overload rather than treating
        // the number as a resource id.
        holder.countText.setText(""+hero.armyNum);
        return convertView;
    }
}
