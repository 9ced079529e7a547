/*
 * Grid adapter for the main city's modules. Cells are inflated from module_gridview_item, with the
 * icon set from iconRes via setImageResource and the title from name. The position serves as both
 * the lookup key and the item id.
 */
package com.tencent.qixiongapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.model.BuildingItem;

import java.util.List;

/**
 * The main city's module grid: each cell shows the module's icon and name. The list is held by
 * reference, so an icon changed in it shows after notifyDataSetChanged.
 */
public class BuildingAdapter extends BaseAdapter {
    private final List<BuildingItem> buildings;

    public BuildingAdapter(List<BuildingItem> buildings) {
        this.buildings = buildings;
    }

    @Override
    public int getCount() {
        return buildings.size();
    }

    @Override
    public Object getItem(int position) {
        return buildings.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused; icon and title are set on every bind, so it never shows the
        // module it held before.
        if (convertView == null) {
            // Inflated with the grid's context and attachToRoot false, so the cell gets the grid's
            // layout params and the grid adds it itself.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.module_gridview_item, parent, false);
        }
        BuildingItem item = buildings.get(position);
        ((ImageView) convertView.findViewById(R.id.module_icon)).setImageResource(item.iconRes);
        ((TextView) convertView.findViewById(R.id.module_title)).setText(item.name);
        return convertView;
    }
}
