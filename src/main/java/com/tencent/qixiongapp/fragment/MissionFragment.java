/*
 * Mission screen. onCreateView inflates the layout, installs MissionGroupClickListener and calls
 * loadData, which requests the main missions. MainMissionCallback then fills missions and attaches
 * the adapter.
 */
package com.tencent.qixiongapp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.network.GameRequests;

import java.util.List;

public class MissionFragment extends BaseFragment {

	ExpandableListView missionList;
	BaseExpandableListAdapter adapter = new MissionExpandableAdapter(this);
	List missions;

	/**
	 * Position of the one expanded mission group, or -1 when none is open;
	 * MissionGroupClickListener reads and updates it.
	 */
	int expandedGroup = -1;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.activity_growup, null);
		missionList = (ExpandableListView) v.findViewById(R.id.missionlist);
		missionList.setOnGroupClickListener(new MissionGroupClickListener(this));
		loadData();
		return v;
	}

	@Override
	public void loadData() {
		GameRequests.getMainMission(getActivity(), "QTYPE_MAIN",
				new MainMissionCallback(this));
	}
}
