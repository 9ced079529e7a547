/*
 * Plain holder for one mission row's four text views and three buttons, with a final link to the
 * HonorFragment.
 */
package com.tencent.qixiongapp.fragment;

import android.widget.Button;
import android.widget.TextView;

/**
 * Views of one mission row. hiddenButton is shown only for expedition missions.
 */
class HonorMissionViewHolder {
	public TextView titleView;
	public TextView descView;
	public TextView statusView;
	public TextView detailView;
	public Button rightButton;
	public Button leftButton;
	public Button hiddenButton;
	final HonorFragment owner;

	/**
	 * The owner is set once here, and the view fields start null.
	 */
	HonorMissionViewHolder(HonorFragment o) {
		owner = o;
	}
}
