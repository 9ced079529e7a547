/*
 * Adapter for a fragment's stage list: each row shows a BattleStage's stage name, battle name and
 * place, and gets a BattleItemClickListener only when the stage can be entered. Rows reuse their
 * views through a BattleViewHolder stored as the view's tag.
 */
package com.tencent.qixiongapp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qixiongapp.model.BattleStage;

import java.util.List;

/**
 * 关卡列表的基本适配器
 */
class BattleListAdapter extends BaseAdapter {

    private List items;
    /**
     * The join callbacks also use this context to start the next activity.
     */
    Context context;
    private int sectionNum;
    final GeneralLevelPageActivity activity;

    public BattleListAdapter(GeneralLevelPageActivity activity, List items, Context context, int sectionNum) {
        this.activity = activity;
        this.items = items;
        this.context = context;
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
        BattleViewHolder battleItem = null;
        // A fresh row inflates item_battle and caches its views in the tag; a recycled row takes
        // them back from the tag, so the layout ids must match.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_battle, null);
            battleItem = new BattleViewHolder(this);
            battleItem.subtitleText = (TextView) view.findViewById(R.id.subtitle);
            battleItem.titleText = (TextView) view.findViewById(R.id.title);
            battleItem.locationText = (TextView) view.findViewById(R.id.location);
            battleItem.iconView = (ImageView) view.findViewById(R.id.battle_state);
            view.setTag(battleItem);
        } else {
            battleItem = (BattleViewHolder) view.getTag();
        }
        BattleStage battle = (BattleStage) items.get(position);
        battleItem.titleText.setText(battle.stageName);
        battleItem.subtitleText.setText(battle.battleName);
        battleItem.locationText.setText("地点:" + battle.place);
        // canEnter 1 gives the enabled icon and a click listener; any other value gives the
        // disabled icon.
        if (battle.canEnter == 1) {
            battleItem.iconView.setImageResource(R.drawable.start);
            view.setOnClickListener(new BattleItemClickListener(this, battle));
        } else {
            battleItem.iconView.setImageResource(R.drawable.start_dis);
        }
        return view;
    }
}
