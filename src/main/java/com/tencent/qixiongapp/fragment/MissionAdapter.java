/*
 * Adapter for the daily mission list that draws each row straight from ChongLouItemFragment's
 * items and pageIndex, so replacing items and calling notifyDataSetChanged redraws it. Each row
 * shows the title with its property, the action-point cost coloured by affordability, a cooldown
 * or remaining-time line, the reward remark and one action button. The button's label, tag and
 * enabled state follow the mission's isDone and properState. A done row in properState 3 also
 * passes its button to refreshDoingMissionId and records selectedPosition.
 */
package com.tencent.qixiongapp.fragment;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.util.TimeUtil;

class MissionAdapter extends BaseAdapter {

    final ChongLouItemFragment dailyFragment;

    MissionAdapter(ChongLouItemFragment dailyFragment) {
        this.dailyFragment = dailyFragment;
    }

    @Override
    public int getCount() {
        // Reads the current list on every call, so items must be non-null before the list first
        // asks for rows.
        return dailyFragment.items.size();
    }

    @Override
    public Object getItem(int position) {
        return dailyFragment.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever the list is rebuilt.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MissionViewHolder holder;
        // Rows are recycled. A row is inflated and its views cached in a holder only when
        // convertView is null, and the button listener is attached only then.
        if (convertView == null) {
            convertView = LayoutInflater.from(dailyFragment.getActivity()).inflate(R.layout.item_mission, null);
            holder = new MissionViewHolder(this);
            holder.titleView = (TextView) convertView
                    .findViewById(R.id.titleView);
            holder.staminaText = (TextView) convertView
                    .findViewById(R.id.staminaView);
            holder.cooldownText = (TextView) convertView
                    .findViewById(R.id.cooldownView);
            holder.rewardText = (TextView) convertView
                    .findViewById(R.id.rewardView);
            holder.actionButton = (Button) convertView
                    .findViewById(R.id.actionButton);
            // One listener serves every row. It tells rows apart by the button tag and label set
            // further down.
            holder.actionButton.setOnClickListener(dailyFragment.itemClickListener);
            convertView.setTag(holder);
        } else {
            holder = (MissionViewHolder) convertView.getTag();
        }

        holder.titleView.setText(dailyFragment.items.get(position).missionName + " ("
                + dailyFragment.items.get(position).property + "任务)");
        {
            String stamina = "需要行动力："
                    + dailyFragment.items.get(position).point;
            SpannableString spannable = new SpannableString(stamina);
            // The cost is white when the mission is affordable or done, and red otherwise. For
            // example, a cost of 20 with 15 points, not done, shows red.
            if (dailyFragment.pageIndex >= dailyFragment.items.get(position).point
                    || dailyFragment.items.get(position).isDone()) {
                // Offset 6 is the length of the prefix "需要行动力：", so only the number is coloured.
                spannable.setSpan(new ForegroundColorSpan(Color.WHITE), 6,
                        stamina.length(),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.staminaText.setText(spannable);
            } else {
                spannable.setSpan(new ForegroundColorSpan(Color.RED), 6, stamina.length(),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.staminaText.setText(spannable);
            }
        }
        {
            // Done missions show their formatted time. A mission that is not done always lands on
            // "--:--", whatever its time value.
            String cooldown = dailyFragment.items.get(position).isDone() ?
                    TimeUtil.formatSeconds(dailyFragment.items.get(position).time) :
                    (dailyFragment.items.get(position).time == 0 || !dailyFragment.items.get(position).isDone()) ?
                            "--:--" :
                            TimeUtil.formatSeconds(dailyFragment.items.get(position).time);
            // The label reads "冷却时间" only for done missions in properState 5. Every other row uses
            // "剩余时间".
            if (dailyFragment.items.get(position).properState == 5 && dailyFragment.items.get(position).isDone()) {
                holder.cooldownText.setText("冷却时间：" + cooldown);
            } else {
                holder.cooldownText.setText("剩余时间：" + cooldown);
            }
        }
        holder.rewardText.setText("奖励：" + dailyFragment.items.get(position).remark);
        // This branch sets no tag on the button itself, so a click reads whatever tag the button
        // already carries. selectedPosition ends at the last such row drawn.
        if (dailyFragment.items.get(position).properState == 3 && dailyFragment.items.get(position).isDone()) {
                dailyFragment.refreshDoingMissionId(holder.actionButton);
                dailyFragment.selectedPosition = position;
                holder.actionButton.setText("加速");

        } else {
            // Other rows tag the button with dailyMissionId, which ExecuteClickListener sends with
            // the do-mission request.
            holder.actionButton.setTag(dailyFragment.items.get(position).dailyMissionId);
            holder.actionButton.setText("执行");
        }
        // The button is disabled when the mission is not done and costs more than the action points
        // (cost 20 with 20 points enables), or is not done in properState 3, or is done in
        // properState 5.
        if (dailyFragment.items.get(position).point > dailyFragment.pageIndex && !dailyFragment.items.get(position).isDone()
                || (!dailyFragment.items.get(position).isDone() && dailyFragment.items.get(position).properState == 3)
                || (dailyFragment.items.get(position).isDone() && dailyFragment.items.get(position).properState == 5)) {
            holder.actionButton
                    .setEnabled(false);
            holder.actionButton.setTextColor(dailyFragment.getResources().getColor(R.color.btn_mission));
        } else {
            holder.actionButton
                    .setEnabled(true);
            holder.actionButton.setTextColor(dailyFragment.getResources().getColor(R.color.btn_mission_enabled));
        }

        return convertView;
    }
}
