/*
 * When a row's count text is tapped, opens a NumberInputDialog to edit that hero's troop count.
 * The dialog is bounded from 0 up to the smaller of the hero's cap and its current count plus the
 * units still unassigned.
 */
package com.tencent.qixiongapp;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.tencent.qixiongapp.model.HeroArmyInfo;
import com.tencent.qixiongapp.ui.NumberInputDialog;

class ArmyNumClickListener implements View.OnClickListener {
	private int heroId;
	final ConfigArmyActivity activity;
	public ArmyNumClickListener(ConfigArmyActivity activity, int heroId) {
		this.activity = activity;
		this.heroId = heroId;
	}

	@Override
	public void onClick(View v) {
		TextView tv = (TextView) v;
		CharSequence cs = tv.getText();

		// An empty count text opens no dialog.
		if (cs == null || cs.length() == 0) {
			return;
		}
		int num = Integer.valueOf(cs.toString());
		HeroArmyInfo ai = (HeroArmyInfo) activity.heroMap.get(heroId);
		// Looks up the number of units of this army type that are still available, using the entry
		// list; an unknown entry id gives 0.
		int allNum = activity.armyView.findValueById(ai.armyEntryId);

		int fullNum = activity.heroMap.get(heroId).finalLead;
		// Example: num 300, allNum 500, finalLead 600 gives min(800, 600) = 600. With allNum 0 the
		// maximum is min(300, 600) = 300.
		int maxNum = Math.min(num + allNum, fullNum);
		NumberInputDialog dialog = NumberInputDialog.newInstance(ai.heroName,
				num, 0, maxNum);
		Bundle args = dialog.getArguments();
		// Adds the hero id to the argument bundle that newInstance created, before the dialog is
		// shown.
		args.putInt("heroId", ai.heroId);
		dialog.show(activity.getSupportFragmentManager(), "inputNumDialog");
	}

}
