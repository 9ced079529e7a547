/*
 * Shows a list of CasArmy entries, one row per entry with its name and count. setArmies must run
 * before the list asks for rows, because getCount and getView read the list directly. The list is
 * kept by reference, and rows are recycled through an ArmyViewHolder stored as the view tag.
 */
package com.tencent.qixiongapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.model.CasArmy;

import java.util.List;

/**
 * 兵种列表适配器
 */
public class ArmyListAdapter
        extends BaseAdapter {

    /**
     * Null until setArmies runs, so getCount would throw before then.
     */
    private List<CasArmy> armies;

    public void setArmies(List<CasArmy> armies) {
        this.armies = armies;
    }

    @Override public int getCount() {
        return armies.size();
    }

    @Override public Object getItem(int p) {
        return armies.get(p);
    }

    @Override public long getItemId(int p) {
        return p;
    }

    @Override
    public View getView(
            int p,
            View convertView,
            ViewGroup parent) {
        ArmyViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_army_item, null);
            holder = new ArmyViewHolder(ArmyListAdapter.this);
            holder.nameText = (TextView) convertView.findViewById(R.id.army_name_text);
            holder.countText = (TextView) convertView.findViewById(R.id.army_count_text);
            convertView.setTag(holder);
        } else {
            holder = (ArmyViewHolder) convertView.getTag();
        }

        holder.nameText.setText(armies.get(p).name);
        // String.valueOf makes the count text, so setText does not treat the number as a resource
        // id.
        holder.countText.setText(String.valueOf(armies.get(p).count));

        return convertView;
    }
}
