/*
 * Group-click handler for ActiveMissionFragment's mission list that lets the list toggle only
 * groups the fragment reports as not receivable, and consumes clicks on the rest.
 */
package com.tencent.qixiongapp.fragment;

import android.view.View;
import android.widget.ExpandableListView;

import com.tencent.qixiongapp.R;

class ExpandableGroupClickListener implements ExpandableListView.OnGroupClickListener {

	final ActiveMissionFragment host;
	
	ExpandableGroupClickListener(ActiveMissionFragment host) {
		this.host = host;
	}
	
    @Override
	public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, 
			long id) {
		boolean handled = false;
		
		// Locked groups consume the click so the list does not toggle them
		if (!host.isReceivable(groupPosition)) {
			GroupHolder holder;

			holder = (GroupHolder) v.getTag();
			if (holder != null) {
				// The arrow follows the expansion state as read at click time; a view without a
				// GroupHolder tag skips the icon update. Returning false below lets the list
				// toggle the group itself.
				int resId = host.missionListView.isGroupExpanded(groupPosition) ? 
						R.drawable.up_arrow : R.drawable.down_arrow;
				holder.arrowIcon.setImageResource(resId);
			}
		} else
			handled = true;
		
		return handled;
	}
}
