/*
 * Handles a pick in the stage-choice dialog by starting ExpeditionActivity with the chosen stage.
 * pveType comes from the mission at selectedPosition, and pveCasId from the aligned id array.
 * forceLevel is the suffix, a dot and the picked name, and seted is true. It relies on
 * HonorClickListener having filled those fragment fields just before the dialog opened.
 */
package com.tencent.qixiongapp.fragment;

import android.content.DialogInterface;
import android.content.Intent;

import com.tencent.qixiongapp.ExpeditionActivity;

class LevelChoiceListener implements DialogInterface.OnClickListener {
	final HonorClickListener owner;
	
	LevelChoiceListener(HonorClickListener h) {
		owner = h;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent();
		intent.setClass(owner.fragment.getActivity(), ExpeditionActivity.class);
		intent.putExtra("pveType",owner.fragment.missions.get(owner.fragment.selectedPosition).type);
		// Suffix "CD" and name "30级CD" give "CD.30级CD".
		intent.putExtra("forceLevel", owner.fragment.prefilteredSuffix + "." + owner.fragment.prefilteredNames[which]);
		intent.putExtra("pveCasId", owner.fragment.prefilteredCasids[which]);
		intent.putExtra("seted", true);
		owner.fragment.startActivity(intent);
		dialog.dismiss();
	}
}
