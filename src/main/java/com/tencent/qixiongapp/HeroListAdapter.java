/*
 * Binds SelectHero items to expedition hero rows, caching each row's views in a HeroViewHolder
 * stored in the row's tag. An item whose heroId is -1 is a placeholder drawn as a blank row. Other
 * items get an icon looked up by picture name, with a fallback image, and text for name, level,
 * HP, army and count.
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

public class HeroListAdapter extends BaseAdapter {

    final ExpeditionActivity activity;

    public HeroListAdapter(ExpeditionActivity activity, List data) {
        this.activity = activity;
        // Holds the caller's list by reference; every item must be a SelectHero.
        this.items = data;
    }

    /**
     * Only swaps the list. The caller must still call notifyDataSetChanged for the view to show
     * the new items.
     */
    public void setItems(List items) {
        this.items = items;
    }

    private List items;

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int id) {
        // The position doubles as the id.
        return id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HeroViewHolder holder;
        // Inflates and looks up views only for a new row. A recycled row takes its holder from the
        // tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.zhanyi_pve_dialog_item,
                            null);
            holder = new HeroViewHolder(this);

            holder.icon = (ImageView) convertView
                    .findViewById(R.id.icon);
            holder.name = (TextView) convertView
                    .findViewById(R.id.name);
            holder.subtitle = (TextView) convertView
                    .findViewById(R.id.subtitle);
            holder.detail = (TextView) convertView
                    .findViewById(R.id.detail);
            holder.extra = (TextView) convertView
                    .findViewById(R.id.extra);
            holder.count = (TextView) convertView
                    .findViewById(R.id.count);
            convertView.setTag(holder);
        } else {
            holder = (HeroViewHolder) convertView.getTag();
        }

        // A heroId of -1 marks an empty slot. Every text is cleared, so a recycled row shows
        // nothing from the hero it showed before.
        if (((SelectHero) (items.get(position))).heroId == -1) {
            holder.icon.setImageResource(R.drawable.no_head);
            holder.name.setText("");
            holder.subtitle.setText("");
            holder.extra.setText("");
            holder.detail.setText("");
            holder.extra.setText("");
            holder.count.setText("");
        } else {
            // picture name without its 4-character file extension
            int resId = PrefsUtil.getDrawableId(parent.getContext(),
                    ((SelectHero) (items.get(position))).picPath.substring(0,
                            ((SelectHero) (items.get(position))).picPath.length() - 4));
            // Example: picPath "hero12.png" is looked up as "hero12". A picPath shorter than four
            // characters makes substring throw. An unknown name gives 0 and the default header
            // image.
            if (resId != 0)
                holder.icon.setImageResource(resId);
            else
                holder.icon.setImageResource(R.drawable.default_header);
            // showName may contain HTML markup, which is rendered rather than shown as text.
            holder.name.setText(Html.fromHtml(
                    ((SelectHero) (items.get(position))).showName));
            holder.subtitle.setText(
                    ((SelectHero) (items.get(position))).showLevel);
            holder.detail.setText(
                    ((SelectHero) (items.get(position))).hpStatusView);
            holder.extra.setText(
                    ((SelectHero) (items.get(position))).armyName);
            // Prefixing "" makes this a String. setText with a bare int would treat armyNum as a
            // resource id.
            holder.count.setText(""
                    + ((SelectHero) (items.get(position))).armyNum);
        }
        return convertView;
    }

}
