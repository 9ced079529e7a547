/*
 * Copies a row checkbox's new state into the selected flag of the hero at the position stored in
 * the checkbox tag, which HeroAdapter sets on every bind.
 */
package com.tencent.qixiongapp.fragment;

import android.widget.CompoundButton;

import com.tencent.qixiongapp.model.HeroActionInfo;

class HeroCheckChangeListener implements CompoundButton.OnCheckedChangeListener{
	LingWuFragment fragment;
	public HeroCheckChangeListener(LingWuFragment fragment) {
		super();
		this.fragment=fragment;
	}

	@Override
	public void onCheckedChanged(CompoundButton checkBox, boolean arg1) {
		int position=(Integer) checkBox.getTag();
		((HeroActionInfo) fragment.heroList.get(position)).selected=arg1;
	}

}
