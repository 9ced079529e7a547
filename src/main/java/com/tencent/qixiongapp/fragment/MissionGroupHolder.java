/*
 * Holds a mission group row's title, status and claim button views; heading rows leave them null,
 * and groupType starts at -1.
 */
package com.tencent.qixiongapp.fragment;

import android.widget.Button;
import android.widget.TextView;

class MissionGroupHolder {

	final MissionFragment fragment;
	
	public int groupType;
	
	public TextView titleView;
	public TextView statusView;
	public Button claimButton;
	
	MissionGroupHolder(MissionFragment fragment) {
		this.fragment = fragment;
		groupType = -1;
	}
}
