/*
 * Sends a reward-claim request for the mission whose id is stored in the clicked button's tag,
 * using a MissionAwardCallback.
 */
package com.tencent.qixiongapp.fragment;

import android.view.View;

import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.util.AppLog;

class MissionClaimClickListener implements View.OnClickListener {

	final MissionExpandableAdapter adapter;
	
	MissionClaimClickListener(MissionExpandableAdapter adapter) {
		this.adapter = adapter;
	}
	
	@Override
	public void onClick(View v) {
		// The tag must be an Integer; the adapter sets it to unionMissionId on enabled claim
		// buttons.
		int missionId = (Integer) v.getTag();
		AppLog.info("GrowupFragment", " mClickListener " + missionId);
		GameRequests.getMissionAward(adapter.fragment.getActivity(), missionId,
				"QTYPE_MAIN", new MissionAwardCallback(this));
	}
}
