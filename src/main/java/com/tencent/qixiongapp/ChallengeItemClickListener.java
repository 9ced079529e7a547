/*
 * Selects the tapped grid entry in ChallengeActivity, passing position unchanged as the index. It
 * then notifies armyAdapter so the grid redraws with the new selection.
 */
package com.tencent.qixiongapp;

import android.view.View;
import android.widget.AdapterView;

import com.tencent.qixiongapp.util.AppLog;

class ChallengeItemClickListener implements AdapterView.OnItemClickListener {
	
	final ChallengeActivity activity;
	
	ChallengeItemClickListener(ChallengeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		AppLog.info("ChallengeActivity", " setOnItemClickListener " + position);
		activity.selectEntry(position);
		activity.armyAdapter.notifyDataSetChanged();
	}
	
}
