/*
 * Feeds an expandable mission list from two parallel structures on ActiveMissionFragment.
 * receivableList gives one group title per position, and limitedTaskList holds, at the same
 * position, that group's list of MissionProgress children. The answer from isReceivable for a
 * group decides both its child layout and its group icon. The receive buttons in receivable groups
 * share one MissionClickListener, which reads the mission id from each button's tag.
 */
package com.tencent.qixiongapp.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.model.MissionProgress;

import java.util.List;

/**
 * Adapter for missions
 * 
 *
 */
class MissionExpandAdapter extends BaseExpandableListAdapter {
    final ActiveMissionFragment fragment;
    MissionExpandAdapter(ActiveMissionFragment activeMissionFragment) {
        fragment = activeMissionFragment;
    }
    /**
     * One listener serves every receive button; it can, because each button carries its own
     * mission id as its tag.
     */
    View.OnClickListener clickListener = new MissionClickListener(this);

    @Override
    public Object getChild(int gPosition, int cPosition) {
        // Group positions index receivableList and limitedTaskList alike, so both must have the
        // same length and order.
        return ((List<MissionProgress>)fragment.limitedTaskList.get(gPosition)).get(cPosition);
    }

    @Override
    public long getChildId(int gPosition, int cPosition) {
        return cPosition;
    }

    @Override
    public View getChildView(int gPosition, int cPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        MissionProgress info = ((List<MissionProgress>)fragment.limitedTaskList.get(gPosition)).get(cPosition);
        // convertView is ignored and a new row is inflated on every call, because the layout
        // depends on the group and a recycled row may have the other layout.
        ChildHolder holder = new ChildHolder(fragment);
        View child;
        if (fragment.isReceivable(gPosition)) {
            child = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.mission_list01_item02, null);
            holder.textView = (TextView) child.findViewById(R.id.missionName2);
            holder.actionButton = (Button) child.findViewById(R.id.btn_receive);
        } else {
            child = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.mission_list01_item03, null);
            holder.textView = (TextView) child.findViewById(R.id.missionName3);
        }
        child.setTag(holder);
        holder.textView.setText(info.name);
        // Only the receivable layout has actionButton; in the other layout it stays null, so this
        // check must agree with the one above.
        if (fragment.isReceivable(gPosition)) {
            holder.actionButton.setEnabled(true);
            holder.actionButton.setTextColor(fragment.getResources().getColor(R.color.clr_red));
            holder.actionButton.setOnClickListener(clickListener);
            // setTag boxes missionId, and MissionClickListener casts it back to Integer.
            holder.actionButton.setTag(info.missionId);
        }
        return child;
    }

    @Override
    public int getChildrenCount(int gPosition) {
        return ((List<MissionProgress>)fragment.limitedTaskList.get(gPosition)).size();
    }

    @Override
    public Object getGroup(int gPosition) {
        return fragment.receivableList.get(gPosition);
    }

    @Override
    public int getGroupCount() {
        return fragment.receivableList.size();
    }

    @Override
    public long getGroupId(int gPosition) {
        return gPosition;
    }

    @Override
    public View getGroupView(int gPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.mission_list01_item01, null);
            holder = new GroupHolder(fragment);
            holder.titleView = (TextView) convertView.findViewById(R.id.missionName);
            holder.arrowIcon = (ImageView) convertView.findViewById(R.id.ico_tag);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }
        // Titles are cast to CharSequence, so receivableList must hold text.
        holder.titleView.setText((CharSequence) fragment.receivableList.get(gPosition));
        if (fragment.isReceivable(gPosition)) {
            // Receivable groups show a transparent icon, not an arrow. Other groups switch between
            // two arrows according to isExpanded.
            holder.arrowIcon.setImageResource(android.R.color.transparent);
        } else {
            holder.arrowIcon.setImageResource(isExpanded ? R.drawable.mission_arrow_n_1 : R.drawable.mission_arrow_n_0);
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int gPosition, int cPosition) {
        return true;
    }
}
