/*
 * List adapter for FrostValleyActivity's selected heroes. Each row is a frost_valley_general_item
 * layout. The row's HeroListHolder is stored in its tag, so recycled rows skip findViewById. A
 * hero with heroId -1 draws an empty slot; any other hero fills its icon, name, level, HP status,
 * army name and army count.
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
import com.tencent.qixiongapp.model.SelectHero;

import java.util.List;

/**
 * Lists the selected heroes. setHeroes swaps the backing list without notifying, so callers call
 * notifyDataSetChanged themselves.
 */
class FrostValleyHeroAdapter extends BaseAdapter {
    final FrostValleyActivity activity;
    /**
     * Raw list whose items must be SelectHero; getView casts each one.
     */
    List heroes;

    public FrostValleyHeroAdapter(FrostValleyActivity activity, List heroes) {
        this.activity = activity;
        this.heroes = heroes;
    }

    public void setHeroes(List heroes) {
        this.heroes = heroes;
    }

    @Override
    public int getCount() {
        // The list must be non-null, since every count and lookup goes through it.
        return heroes.size();
    }

    @Override
    public Object getItem(int position) {
        return heroes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list is swapped.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HeroListHolder holder;
        // New rows are inflated with the parent's context. Recycled rows reuse the holder stored
        // in their tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.frost_valley_general_item, null);
            holder = new HeroListHolder(this);
            // The holder's views must be looked up from the new row before it is tagged, so later
            // reuse finds them.
            holder.icon = (ImageView) convertView.findViewById(R.id.cover);
            holder.name = (TextView) convertView.findViewById(R.id.general_name);
            holder.detail = (TextView) convertView.findViewById(R.id.hp_status);
            holder.description = (TextView) convertView.findViewById(R.id.army_kind);
            holder.rank = (TextView) convertView.findViewById(R.id.general_level);
            holder.amount = (TextView) convertView.findViewById(R.id.army_num);
            convertView.setTag(holder);
        } else {
            holder = (HeroListHolder) convertView.getTag();
        }
        SelectHero hero = (SelectHero) heroes.get(position);
        // Every field is cleared because a recycled row could still show an earlier hero.
        if (((SelectHero) heroes.get(position)).heroId == -1) {
            // placeholder slot without a hero
            holder.icon.setImageResource(R.drawable.hero_slot_empty);
            holder.name.setText("");
            holder.rank.setText("");
            holder.detail.setText("");
            holder.description.setText("");
            holder.amount.setText("");
        } else {
            String picPath = hero.picPath;
            // The last four characters of picPath are dropped before the drawable lookup. For
            // example, "hero12.png" becomes "hero12".
            int drawableId = PrefsUtil.getDrawableId(parent.getContext(), picPath.substring(0, picPath.length() - 4));
            // A result of 0 means no matching drawable was found, so a fallback image is used.
            if (drawableId != 0) {
                holder.icon.setImageResource(drawableId);
            } else {
                holder.icon.setImageResource(R.drawable.hero_default);
            }
            // The name is parsed as HTML, so markup in it is rendered rather than shown as text.
            holder.name.setText(Html.fromHtml(hero.showName));
            // Concatenating with "" passes a String. Passing the int would make setText treat it
            // as a resource id.
            holder.rank.setText("" + hero.level);
            holder.detail.setText(hero.hpStatusView);
            holder.description.setText(hero.armyName);
            // Same String conversion as the level, for the army count.
            holder.amount.setText("" + hero.armyNum);
        }
        return convertView;
    }
}
