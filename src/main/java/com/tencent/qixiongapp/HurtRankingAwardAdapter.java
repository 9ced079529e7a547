/*
 * Renders the unclaimed awards in activity.defenseData, filled by HurtRankingAwardCallback, as
 * rows with a date, the rank and a claim button. Each button carries its award's awardId as the
 * tag and shares the activity's click listener, which reads that tag to send the claim.
 */
package com.tencent.qixiongapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

class HurtRankingAwardAdapter extends BaseAdapter {

	final HurtRankingActivity activity;
	
	HurtRankingAwardAdapter(HurtRankingActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public int getCount() {
		return activity.defenseData.size();
	}

	@Override
	public Object getItem(int position) {
		return activity.defenseData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HurtRankingAwardViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(
					R.layout.item_hurt_award_view, null);
			// Views are inflated and looked up once per new row, and are found again through the
			// tag when the row is reused.
			holder = new HurtRankingAwardViewHolder(activity);
			holder.titleText = (TextView) convertView.findViewById(R.id.title_text);
			holder.claimButton = (Button) convertView.findViewById(R.id.claim_award_button);
			convertView.setTag(holder);
		} else {
			holder = (HurtRankingAwardViewHolder) convertView.getTag();
		}
		// time may hold fewer than ten characters. An entry with no time field holds "", and
		// then the whole value is used.
		HurtRankingAward e = (HurtRankingAward) activity.defenseData.get(position);
		// date part of the award time
		String d = e.time.length() >= 10 ? e.time.substring(0, 10) : e.time;

		// A rankId of 2 gives text that ends in 你排名第2，可以领取奖励。 after the date part.
		holder.titleText.setText(d + "你排名第" + e.rankId + "，可以领取奖励。");
		// The tag and listener are reset on every bind, so a recycled button claims the award now
		// in its row; HurtRankingClickListener casts the tag back to Integer.
		holder.claimButton.setTag(e.awardId);
		holder.claimButton.setOnClickListener(activity.clickListener);
		return convertView;
	}

}
