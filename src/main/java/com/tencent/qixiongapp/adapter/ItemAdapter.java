/*
 * Adapter over a list of BabelHeroInfo. Each row comes from item_existing_hero and shows the
 * hero's picture, level, hp status, army name and army count. The list and a selected index are
 * given at construction, and no method here replaces the list.
 */
package com.tencent.qixiongapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.util.PrefsUtil;
import com.tencent.qixiongapp.model.BabelHeroInfo;

import java.util.List;

public class ItemAdapter extends BaseAdapter {
    private List items;
    /**
     * The -1 default is replaced by the constructor's s.
     */
    private int selectedIndex = -1;

    public ItemAdapter(List data, int s ) {
        items = data;
        selectedIndex = s;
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
        ItemViewHolder holder;
        String picPath;
        int pic;

        // Inflation and the five lookups run only for new rows; recycled rows reuse the holder
        // stored in the tag.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.item_existing_hero, null);
            holder = new ItemViewHolder(this);

            holder.icon = (ImageView) convertView.findViewById(R.id.icon);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.subtitle = (TextView) convertView.findViewById(R.id.subtitle);
            holder.detail = (TextView) convertView.findViewById(R.id.detail);
            holder.count = (TextView) convertView.findViewById(R.id.count);

            convertView.setTag(holder);

        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }

        picPath = ((BabelHeroInfo)items.get(position)).picPath;
        // Drops the last four characters of picPath to get the drawable name, so "abc.png" becomes
        // "abc". A path shorter than four characters throws.
        pic = PrefsUtil.getDrawableId(parent.getContext(), picPath.substring( 0, picPath.length()-4 ) );

        holder.icon.setImageResource(pic);
        holder.title.setText( ((BabelHeroInfo)items.get(position)).showLevel );
        holder.subtitle.setText( ((BabelHeroInfo)items.get(position)).hpStatusView );
        holder.detail.setText( ((BabelHeroInfo)items.get(position)).armyName );
        // The "" prefix makes armyNum a string, so setText never reads it as a resource id.
        holder.count.setText(""+((BabelHeroInfo)items.get(position)).armyNum);

        return convertView;
    }
}
