/*
 * Expandable-list adapter over MissionFragment.missions. Records with missionKey 1 are mission
 * rows with one child each, and any other record is a heading with no children. Group views come
 * from two layouts, which are told apart on reuse by whether the view holds R.id.cardtital.
 * Binding a mission's child sends a detail request, and its callback fills the target and reward
 * texts.
 */
package com.tencent.qixiongapp.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.model.MissionRecord;

class MissionExpandableAdapter extends BaseExpandableListAdapter {

	final MissionFragment fragment;
	/**
	 * A single listener serves all claim buttons and reads the mission id from each button's tag.
	 */
	View.OnClickListener claimListener = new MissionClaimClickListener(this);
	
	MissionExpandableAdapter(MissionFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return null;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(final int groupPosition, final int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		MissionChildHolder holder;

		if (convertView == null) {
			convertView = LayoutInflater.from(fragment.getActivity()).inflate(
					R.layout.mission_child, null);
			holder = new MissionChildHolder(fragment);
			holder.targetView = (TextView) convertView
					.findViewById(R.id.missinfo);
			holder.rewardView = (TextView) convertView
					.findViewById(R.id.reward);
			convertView.setTag(holder);
		} else {
			holder = (MissionChildHolder) convertView.getTag();
		}

		MissionRecord record = (MissionRecord) fragment.missions
				.get(groupPosition);
		// Each bind of a mission child resets the labels and sends a new detail request; the texts
		// fill in when MissionDetailCallback returns.
		if (record.missionKey == 1) {
			holder.targetView.setText("任务目标：");
			holder.rewardView.setText("任务奖励：");

			GameRequests.getMainMissionDetail(fragment.getActivity(),
					record.missionId, new MissionDetailCallback(this, holder));
		} else {
			holder.targetView.setText("任务目标：");
			holder.rewardView.setText("任务奖励：");
		}

		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Returns 1 for a missionKey 1 record and 0 otherwise, so headings never expand.
		return ((MissionRecord) fragment.missions.get(groupPosition)).missionKey == 1 ? 1
				: 0;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return null;
	}

	@Override
	public int getGroupCount() {
		return fragment.missions.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		MissionRecord record = (MissionRecord) fragment.missions
				.get(groupPosition);
		MissionGroupHolder holder;
		View v;
		if (convertView == null) {

			holder = new MissionGroupHolder(fragment);
			// Only the mission layout's views go into the holder. A heading's holder keeps null
			// fields, which are not read because headings take the other branch below.
			if (record.missionKey == 0) {
				v = LayoutInflater.from(fragment.getActivity()).inflate(
						R.layout.mission_group_text, null);
			} else {
				v = LayoutInflater.from(fragment.getActivity()).inflate(
						R.layout.mission_group, null);
				holder.titleView = (TextView) v.findViewById(R.id.mission_title);
				holder.statusView = (TextView) v.findViewById(R.id.status);
				holder.claimButton = (Button) v.findViewById(R.id.get);
			}
			v.setTag(holder);
			convertView = v;
		} else {
			holder = (MissionGroupHolder) convertView.getTag();
		}

		// A recycled view of the other group type is rebuilt from scratch
		TextView tv = (TextView) convertView.findViewById(R.id.cardtital);
		// A heading needs a view that has cardtital, and a mission row needs one that lacks it. On
		// a mismatch the method calls itself with no convertView so the right layout is inflated.
		if ((record.missionKey == 0 && tv == null)
				|| (record.missionKey == 1 && tv != null)) {
			convertView = getGroupView(groupPosition, isExpanded, null, parent);
		} else {
			if (record.missionKey == 0) {
				// The heading at position 0 gets the first section label, and every later heading
				// gets the second.
				if (groupPosition == 0)
					tv.setText("主线任务▼");
				else
					tv.setText("支线任务▼");
			} else {
				holder.titleView.setText(record.name);
				holder.statusView
						.setText(record.status == 0 ? "未完成" : "已完成");
				// Status 0 shows the first status text and a disabled gray button. Any other
				// status enables the button in white and tags it with unionMissionId for the claim
				// listener.
				if (record.status == 0) {
					holder.claimButton.setEnabled(false);
					holder.claimButton.setTextColor(fragment.getResources()
							.getColor(R.color.gray));
				} else {
					holder.claimButton.setEnabled(true);
					holder.claimButton.setTextColor(fragment.getResources().getColor(R.color.white));
					holder.claimButton.setOnClickListener(claimListener);
					holder.claimButton.setTag(record.unionMissionId);
				}
			}
		}
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return false;
	}
}
