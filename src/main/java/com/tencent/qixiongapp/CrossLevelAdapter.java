/*
 * Feeds a list view of cross-level stages, recycling row views through ViewHolder tags and filling
 * each row with an NPC's name, power and a four-star display derived from itemNum. The row count
 * comes from the list passed to setItems, but row contents are read from activity.levelList at the
 * same position. Both lists must therefore keep the same order, and levelList must hold at least
 * as many entries as items. The row for the activity's current stage gets a different background
 * colour from the rest.
 */
package com.tencent.qixiongapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qixiongapp.model.StageNpcInfo;

import java.util.List;

public class CrossLevelAdapter extends BaseAdapter {
    private List items;
    final CrossLevelActivity activity;

    public CrossLevelAdapter(CrossLevelActivity crossLevelActivity) {
        this.activity = crossLevelActivity;
    }

    // Lights the stars from the last one backwards; lower values light more of them
    void updateStars(ViewHolder holder, int level) {
        // Every call first resets all four stars to star_01_s, because a recycled row still shows
        // the images of its previous stage. Level 2 sets star3 and star4 to star_02_s and leaves
        // star1 and star2 as star_01_s. Level 4 falls to the final else, so all four become
        // star_02_s. Level 5 or more also takes that else, but the second block below then resets
        // all four to star_01_s.
        holder.star1.setImageResource(R.drawable.star_01_s);
        holder.star2.setImageResource(R.drawable.star_01_s);
        holder.star3.setImageResource(R.drawable.star_01_s);
        holder.star4.setImageResource(R.drawable.star_01_s);
        if (level == 3) {
            holder.star4.setImageResource(R.drawable.star_02_s);
        } else if (level == 2) {
            holder.star4.setImageResource(R.drawable.star_02_s);
            holder.star3.setImageResource(R.drawable.star_02_s);
        } else if (level == 1) {
            holder.star4.setImageResource(R.drawable.star_02_s);
            holder.star3.setImageResource(R.drawable.star_02_s);
            holder.star2.setImageResource(R.drawable.star_02_s);
        } else if (level == 0) {
            holder.star4.setImageResource(R.drawable.star_02_s);
            holder.star3.setImageResource(R.drawable.star_02_s);
            holder.star2.setImageResource(R.drawable.star_02_s);
            holder.star1.setImageResource(R.drawable.star_02_s);
        } else {
            holder.star1.setImageResource(R.drawable.star_02_s);
            holder.star2.setImageResource(R.drawable.star_02_s);
            holder.star3.setImageResource(R.drawable.star_02_s);
            holder.star4.setImageResource(R.drawable.star_02_s);
        }
        // This second pass overrides the first: any level below 1 ends with all star_02_s and any
        // level above 4 with all star_01_s.
        if (level < 1) {
            holder.star1.setImageResource(R.drawable.star_02_s);
            holder.star2.setImageResource(R.drawable.star_02_s);
            holder.star3.setImageResource(R.drawable.star_02_s);
            holder.star4.setImageResource(R.drawable.star_02_s);
        } else if (level > 4) {
            holder.star1.setImageResource(R.drawable.star_01_s);
            holder.star2.setImageResource(R.drawable.star_01_s);
            holder.star3.setImageResource(R.drawable.star_01_s);
            holder.star4.setImageResource(R.drawable.star_01_s);
        }
    }

    /**
     * Must be called before the list asks for a count, since getCount calls items.size() without a
     * null check.
     */
    public void setItems(List items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no recycled row is available, so the layout is inflated and its
        // child views are cached in a ViewHolder stored as the tag. Later calls reuse that holder
        // instead of calling findViewById again.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cross_level_list_item, null);
            holder = new ViewHolder(this.activity);
            holder.rowLayout = (LinearLayout) convertView.findViewById(R.id.reward_linear);
            holder.nameView = (TextView) convertView.findViewById(R.id.reward_name);
            holder.descView = (TextView) convertView.findViewById(R.id.reward_num);
            holder.star1 = (ImageView) convertView.findViewById(R.id.star_01);
            holder.star2 = (ImageView) convertView.findViewById(R.id.star_02);
            holder.star3 = (ImageView) convertView.findViewById(R.id.star_03);
            holder.star4 = (ImageView) convertView.findViewById(R.id.star_04);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.nameView.setText(((StageNpcInfo) this.activity.levelList.get(position)).npcName);
        holder.descView.setText(((StageNpcInfo) this.activity.levelList.get(position)).power);
        // The stage's itemNum picks the star pattern traced in updateStars.
        updateStars(holder, ((StageNpcInfo) this.activity.levelList.get(position)).itemNum);
        // The row whose stageId matches nowStageId gets the first background colour and every
        // other row the second. nowStageId must not be null or equals throws.
        if (this.activity.nowStageId.equals(((StageNpcInfo) this.activity.levelList.get(position)).stageId)) {
            holder.rowLayout.setBackgroundColor(this.activity.getBaseContext().getResources().getColor(R.color.alliance_item_bg_01_color));
        } else {
            holder.rowLayout.setBackgroundColor(this.activity.getBaseContext().getResources().getColor(R.color.alliance_item_bg_02_color));
        }
        return convertView;
    }
}
