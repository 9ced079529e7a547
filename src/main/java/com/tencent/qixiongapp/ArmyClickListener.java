/*
 * Handles taps on the army configuration screen's buttons, sending each one by view id to
 * ConfigArmyActivity. Back and home return a result and close the screen. Treat submits a
 * zero-count copy of every hero entry in one batch. The per-row action button reads its hero id
 * from the tag that ArmyListAdapter sets.
 */
package com.tencent.qixiongapp;

import android.view.View;

import com.tencent.qixiongapp.model.HeroArmyInfo;

import java.util.ArrayList;
import java.util.List;

class ArmyClickListener implements View.OnClickListener {
	final ConfigArmyActivity activity;

	ArmyClickListener(ConfigArmyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.txtbtn_back:
		case R.id.imgbtn_homeall:
			activity.finishWithResult();
			activity.finish();
			break;
		case R.id.txtbtn_army_treat: {
			List<HeroArmyInfo> lsRest = new ArrayList<HeroArmyInfo>();
			// Walks heroMap by index and uses keyAt to get each key.
			for (int i = 0; i < activity.heroMap.size(); ++i) {
				int key = activity.heroMap.keyAt(i);
				// Each entry is a new HeroArmyInfo object, so setting armyNum to 0 below changes
				// only the copy and not the entry held in heroMap.
				HeroArmyInfo ai = new HeroArmyInfo((HeroArmyInfo) activity.heroMap.get(key));
				ai.armyNum = 0;
				lsRest.add(ai);
			}
			activity.submitArmies(lsRest);
		}
			break;
		case R.id.txtbtn_army_getfull:
			activity.makeAllFull();
			break;
		case R.id.txtbtn_army_item_act: {
			// The tag is the Integer heroId that ArmyListAdapter.getView stored; it is unboxed
			// here.
			int id = (int) v.getTag();
			HeroArmyInfo ai = activity.getHeroArmy(id);
			activity.submitSingleArmy(ai);
		}
			break;
		default:
			break;
		}
	}
}
