/*
 * Adapter for the main city's side-menu list. Rows are inflated from silde_listview_item, with the
 * icon set from iconRes and the title from title. The list position is also the item id.
 */
package com.tencent.qixiongapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.model.MainCityMenuItem;

import java.util.List;

/**
 * The main city's side menu: each row shows the entry's icon and title. The list is held by
 * reference, so an inserted entry shows after notifyDataSetChanged.
 */
public class MenuAdapter extends BaseAdapter {
    private final List<MainCityMenuItem> items;

    public MenuAdapter(List<MainCityMenuItem> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the MainCityMenuItem itself as an Object, so callers must cast it back.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Reused rows get both views set again, so when an inserted entry shifts positions, no
            // row keeps an old icon or title.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.silde_listview_item, parent, false);
        }
        MainCityMenuItem item = items.get(position);
        ((ImageView) convertView.findViewById(R.id.slidemenu_icon)).setImageResource(item.iconRes);
        ((TextView) convertView.findViewById(R.id.slidemenu_title)).setText(item.title);
        return convertView;
    }
}
