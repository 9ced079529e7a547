/*
 * Renders each TeamPairInfo in groups as one row with a group name and two sides, A and B. Each
 * side shows its league name, a member count out of 50, and either an enter button or a status
 * text. A side's button reads 进入 when the pair's own-guild flag is set, or 援助 when only the
 * foreign flag is set; otherwise that side's status view shows. Each button is tagged with its
 * TeamPairInfo and wired to one shared RelicsJoinClickListener, which reads that tag and the
 * button id to open the next screen.
 */
package com.tencent.qixiongapp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.tencent.qixiongapp.model.TeamPairInfo;

import java.util.List;

class RelicsFightAdapter extends BaseAdapter {
    List groups;
    Context context;
    final RelicsFightActivity activity;
    /**
     * All rows share this one listener. It tells rows apart only by the clicked view's tag and id.
     */
    RelicsJoinClickListener joinListener;

    public RelicsFightAdapter(RelicsFightActivity fightActivity, List list, Context ctx) {
        activity = fightActivity;

        joinListener = new RelicsJoinClickListener(this);
        groups = list;
        context = ctx;
    }

    public int getCount() {
        return groups.size();
    }

    public Object getItem(int position) {
        return groups.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        RelicsItemHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.relics_fight_item, null);
            holder = new RelicsItemHolder(this);
            holder.nameView = ((TextView) convertView.findViewById(R.id.name1));
            holder.statusView = ((TextView) convertView.findViewById(R.id.status1));
            holder.leagueView = ((TextView) convertView.findViewById(R.id.league1));
            holder.memberCountView = ((TextView) convertView.findViewById(R.id.member_count1));
            holder.leagueView2 = ((TextView) convertView.findViewById(R.id.league2));
            holder.memberCountView2 = ((TextView) convertView.findViewById(R.id.member_count2));
            holder.enterButton = ((Button) convertView.findViewById(R.id.enter1));
            // fullView is bound to status2 and statusView2 to status3. Side A's fallback uses
            // fullView and side B's uses statusView2, while statusView (status1) is only ever
            // hidden.
            holder.fullView = ((TextView) convertView.findViewById(R.id.status2));
            holder.enterButton2 = ((Button) convertView.findViewById(R.id.enter2));
            holder.statusView2 = ((TextView) convertView.findViewById(R.id.status3));
            convertView.setTag(holder);
        } else {
            holder = (RelicsItemHolder) convertView.getTag();
        }
        // Every optional view is hidden first because holders are reused. Without this, a recycled
        // row could keep a button or status left over from another pair.
        holder.statusView.setVisibility(View.GONE);
        holder.enterButton.setVisibility(View.GONE);
        holder.fullView.setVisibility(View.GONE);
        holder.enterButton2.setVisibility(View.GONE);
        holder.statusView2.setVisibility(View.GONE);
        TeamPairInfo teamPairInfo = (TeamPairInfo) groups.get(position);
        holder.nameView.setText(teamPairInfo.groupName);
        holder.leagueView.setText("联盟:" + teamPairInfo.nameA);
        // 50 is a fixed capacity written into the text, not read from the pair.
        holder.memberCountView.setText(teamPairInfo.userNumA + "/50");
        holder.leagueView2.setText("联盟:" + teamPairInfo.nameB);
        holder.memberCountView2.setText(teamPairInfo.userNumB + "/50");
        // isThisGuildA is checked before isForeignA, so when both are set the label is 进入.
        // Example: isThisGuildA false and isForeignA true gives 援助.
        if (teamPairInfo.isThisGuildA) {
            holder.enterButton.setVisibility(View.VISIBLE);
            holder.enterButton.setText("进入");
            holder.enterButton.setOnClickListener(joinListener);
        } else if (teamPairInfo.isForeignA) {
            holder.enterButton.setVisibility(View.VISIBLE);
            holder.enterButton.setText("援助");
            holder.enterButton.setOnClickListener(joinListener);
        } else {
            holder.fullView.setVisibility(View.VISIBLE);
        }
        // The tag is set even when the button stays hidden, so it always matches the pair now
        // bound to the row.
        holder.enterButton.setTag(teamPairInfo);

        if (teamPairInfo.isThisGuildB) {
            holder.enterButton2.setVisibility(View.VISIBLE);
            holder.enterButton2.setText("进入");
            holder.enterButton2.setOnClickListener(joinListener);
        } else if (teamPairInfo.isForeignB) {
            holder.enterButton2.setVisibility(View.VISIBLE);
            holder.enterButton2.setText("援助");
            holder.enterButton2.setOnClickListener(joinListener);
        } else {
            holder.statusView2.setVisibility(View.VISIBLE);
        }

        holder.enterButton2.setTag(teamPairInfo);

        return convertView;
    }
}
