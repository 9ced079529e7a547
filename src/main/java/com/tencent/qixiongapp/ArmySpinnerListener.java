/*
 * Reacts to a change of the army-type spinner in an army row. The first event after each bind is
 * skipped by means of the spn_karma flag. Later picks update the row's count text and submit the
 * chosen army for that hero.
 */
package com.tencent.qixiongapp;

import android.view.View;
import android.widget.AdapterView;

import com.tencent.qixiongapp.model.HeroArmyInfo;

class ArmySpinnerListener implements AdapterView.OnItemSelectedListener {
	final ConfigArmyActivity activity;

	ArmySpinnerListener(ConfigArmyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView parent, View view, int position,
			long id) {
		// the first selection is the one made when the row is bound; skip it
		boolean karma = (boolean) parent.getTag(R.id.spn_karma);
		// The first event after binding only sets the flag to true.
		if (!karma) {
			parent.setTag(R.id.spn_karma, true);
		} else {
			ArmyViewHolder holder = (ArmyViewHolder) parent.getTag();
			HeroArmyInfo ai = (HeroArmyInfo) parent.getSelectedItem();
			// An item with armyEntryId 0 is submitted as selected; any other item is rebuilt
			// through buildArmyItem from its hero, its entry and finalLead.
			if (ai.armyEntryId != 0) {
				ai = activity.buildArmyItem(ai.heroId,
						ai.armyEntryId, ai.finalLead);
			}
			// Shows the new count in the row before the save request goes out.
			holder.numberView.setText("" + ai.armyNum);
			activity.submitSingleArmy(ai);
		}
	}

	@Override
	public void onNothingSelected(AdapterView parent) {
	}
}
