/*
 * Opens ActiveDetailActivity for the clicked child of an expandable mission list and passes the
 * mission's id, status and proceed status as extras.
 */
package com.tencent.qixiongapp.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.tencent.qixiongapp.ActiveDetailActivity;
import com.tencent.qixiongapp.model.MissionProgress;

import java.util.List;

class MissionChildClickListener implements ExpandableListView.OnChildClickListener{
	ActiveMissionFragment fragment;
	public MissionChildClickListener(ActiveMissionFragment fragment) {
		super();
		this.fragment=fragment;
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View v,
			int groupPosition, int childPosition, long id) {
		// limitedTaskList is indexed by group, and each group is itself a list of MissionProgress
		// indexed by child position.
		MissionProgress task=(MissionProgress) ((List)fragment.limitedTaskList.get(groupPosition)).get(childPosition);
		Intent it=new Intent(fragment.getActivity(),ActiveDetailActivity.class);
		it.putExtra("missionId", task.missionId);
		it.putExtra("status", task.status);
		it.putExtra("proceedStatus", task.proceedStatus);
		fragment.startActivity(it);
		// Returning true marks the click as handled.
		return true;
	}

}
