/*
 * Keeps at most one mission group open in MissionFragment's list by expanding and collapsing
 * groups itself.
 */
package com.tencent.qixiongapp.fragment;

import android.view.View;
import android.widget.ExpandableListView;

import com.tencent.qixiongapp.model.MissionRecord;

class MissionGroupClickListener implements ExpandableListView.OnGroupClickListener {

	final MissionFragment fragment;
	
	MissionGroupClickListener(MissionFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public boolean onGroupClick(ExpandableListView parent, View v,
			int groupPosition, long id) {

		// Both paths return true, so the list never toggles on its own and clicks on non-mission
		// groups do nothing. Example: with group 2 open, clicking 5 collapses 2, expands 5 and
		// stores 5.
		if (((MissionRecord) fragment.missions.get(groupPosition)).missionKey == 1) {

			if (fragment.expandedGroup == -1) {

				fragment.missionList.expandGroup(groupPosition);
				fragment.expandedGroup = groupPosition;
			} else if (fragment.expandedGroup == groupPosition) {

				fragment.missionList.collapseGroup(fragment.expandedGroup);
				fragment.expandedGroup = -1;
			} else {

				fragment.missionList.collapseGroup(fragment.expandedGroup);
				fragment.missionList.expandGroup(groupPosition);
				fragment.expandedGroup = groupPosition;
			}
			return true;
		}
		return true;
	}
}
