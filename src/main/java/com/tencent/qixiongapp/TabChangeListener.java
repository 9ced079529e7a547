/*
 * Moves the building pager to the page whose index is stored as the checked radio button's tag.
 */
package com.tencent.qixiongapp;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.tencent.qixiongapp.util.AppLog;

class TabChangeListener implements RadioGroup.OnCheckedChangeListener {
	
	final BuildingManagementActivity activity;
	
	TabChangeListener(BuildingManagementActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		AppLog.info("BuildingManagementActivity", "mTabChangeListener.onCheckedChanged " + checkedId);
		RadioButton rb = (RadioButton)activity.findViewById(checkedId);
		// Every tab button must carry an Integer tag, because a missing tag fails when it is
		// unboxed here.
		int index = (Integer)rb.getTag();
		activity.pager.setCurrentItem(index);
	}

}
