/*
 * Holds the target and reward text views of a mission child row and is kept in the row's tag for
 * reuse; loaded starts false.
 */
package com.tencent.qixiongapp.fragment;

import android.widget.TextView;

class MissionChildHolder {

	final MissionFragment fragment;
	
	public boolean loaded;
	public TextView targetView;
	public TextView rewardView;
	
	MissionChildHolder(MissionFragment fragment) {
		this.fragment = fragment;
		loaded = false;
	}
}
