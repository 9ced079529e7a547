/*
 * Caches the rank, name and damage texts of one ranking row so HurtRankingAdapter can recolour and
 * refill a recycled row.
 */
package com.tencent.qixiongapp;

import android.widget.TextView;

class HurtRankingViewHolder
{
	public TextView rankText;
	public TextView nameText;
	public TextView damageText;
	final HurtRankingActivity activity;
	
	HurtRankingViewHolder(HurtRankingActivity activity) {
		this.activity = activity;
	}
}
