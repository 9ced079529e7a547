/*
 * Caches the checkbox and six text views of a hero row, so HeroAdapter finds them once per
 * inflated view and reuses them when the row is bound again.
 */
package com.tencent.qixiongapp.fragment;

import android.widget.CheckBox;
import android.widget.TextView;

/**
 * 英雄适配器视图容器
 */
class HeroViewHolder {
	public TextView remainView;
	public TextView rewardView;
	public TextView skillView;
	public TextView levelView;
	public TextView nameView;
	public CheckBox checkBox;
	public TextView growthView;
	LingWuFragment fragment;
	public HeroViewHolder(LingWuFragment lingWuFragment) {
		super();
		this.fragment=lingWuFragment;
	}
}
