/*
 * Adapter for a fragment's dungeon list: each row shows a Dungeon's name, open-limit text and
 * award text, and is clickable only when its state allows entry. Views are cached in a
 * DuplicateViewHolder stored as the row's tag.
 */
package com.tencent.qixiongapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qixiongapp.model.Dungeon;

import java.util.List;

/**
 * 副本列表界面的适配器
 */
class DuplicateListAdapter extends BaseAdapter {

    private List items;
    /**
     * DuplicateClickListener reads this to pass the chapter on.
     */
    int sectionNum;
    final GeneralLevelPageActivity activity;

    public DuplicateListAdapter(GeneralLevelPageActivity activity,List items, int sectionNum) {
        this.activity = activity;
        this.items = items;
        this.sectionNum = sectionNum;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        DuplicateViewHolder dupitem = null;
        // A fresh row inflates item_enter_fight; a recycled row reuses its holder, so every field
        // is rebound below.
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.item_enter_fight, null);
            dupitem = new DuplicateViewHolder(this);
            dupitem.nameText = (TextView) view.findViewById(R.id.battle_name);
            dupitem.infoText = (TextView) view.findViewById(R.id.duplicate_info);
            dupitem.extraText = (TextView) view.findViewById(R.id.duplicate_extra);
            dupitem.iconView = (ImageView) view.findViewById(R.id.duplicate_state);
            view.setTag(dupitem);
        } else {
            dupitem = (DuplicateViewHolder) view.getTag();
        }
        Dungeon duplicate = (Dungeon) items.get(position);
        dupitem.nameText.setText(duplicate.dupName);
        dupitem.infoText.setText(duplicate.openLimitStr);
        dupitem.extraText.setText(duplicate.awardStr);
        // Any state of 0 or more counts as open, e.g. 0 enables the row and -1 disables it.
        if (duplicate.state > -1) {
            dupitem.iconView.setImageResource(R.drawable.start);
            view.setOnClickListener(new DuplicateClickListener(this, duplicate));
        } else {
            dupitem.iconView.setImageResource(R.drawable.start_dis);
            // Clearing the listener stops a recycled row from keeping the click handler of a
            // dungeon it showed before.
            view.setOnClickListener(null);
        }
        return view;
    }
}
