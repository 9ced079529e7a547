/*
 * Caches the title text and claim button of one award row so HurtRankingAwardAdapter can rebind a
 * recycled row.
 */
package com.tencent.qixiongapp;

import android.widget.Button;
import android.widget.TextView;

class HurtRankingAwardViewHolder {
	public TextView titleText;
	public Button claimButton;
	final HurtRankingActivity activity;
	
	HurtRankingAwardViewHolder(HurtRankingActivity activity) {
		this.activity = activity;
	}
}
