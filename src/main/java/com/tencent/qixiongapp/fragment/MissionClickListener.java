/*
 * Handles the receive button on mission rows. It shows the loading dialog, reads the mission id
 * that the adapter stored as the button's tag, and sends the commit request, whose reply
 * CommitMissionCallback handles.
 */
package com.tencent.qixiongapp.fragment;

import android.view.View;

import com.tencent.qixiongapp.network.GameRequests;

/**
 * Click listener for mission list
 * 
 *
 */
class MissionClickListener implements View.OnClickListener {
	final MissionExpandAdapter adapter;
	MissionClickListener(MissionExpandAdapter missionExpandAdapter) {
		adapter = missionExpandAdapter;
	}

	public void onClick(View view) {
		adapter.fragment.showProgress();
		int messionId = (Integer) view.getTag();
		GameRequests.commitActMission(adapter.fragment.getActivity(), messionId, new CommitMissionCallback(this));
	}
}
