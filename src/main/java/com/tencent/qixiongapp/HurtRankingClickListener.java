/*
 * Dispatches clicks on HurtRankingActivity: either claim button sends an award claim for the
 * awardId in the button's tag, and back or close finish the activity.
 */
package com.tencent.qixiongapp;

import android.view.View;

import com.tencent.qixiongapp.network.GameRequests;

class HurtRankingClickListener implements View.OnClickListener {

	final HurtRankingActivity activity;
	
	HurtRankingClickListener(HurtRankingActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.claim_button:
		case R.id.claim_award_button:
			// The clicked view must carry an Integer tag, as HurtRankingAwardAdapter sets; a
			// missing tag makes this unboxing throw.
			int awardId = (Integer) v.getTag();
			GameRequests.getWBossRankingAward(activity, awardId, new HurtRankingAwardClaimCallback(this));
			break;
		case R.id.toptitle_back_button:
		case R.id.toptitle_close_button:
			activity.finish();
			break;
		default:
			break;
		}
	}

}
