/*
 * Caches the three text views of a consume row, so ConsumeAdapter looks them up once per inflated
 * view.
 */
package com.tencent.qixiongapp.fragment;

import android.widget.TextView;

//消耗信息容器视图
class ConsumeViewHolder {
	public TextView costView;
	public TextView rewardView;
	public TextView nameView;
	LingWuFragment fragment;
	public ConsumeViewHolder(LingWuFragment fragment) {
		super();
		this.fragment=fragment;
	}
}
