/*
 * Applies the sub-army picked in the dialog that ArmyTypeItemListener builds. The index which
 * points into the subArmies of the army at itemPosition, in the same order as itemNames. It sets
 * the activity's armyType, marks the choice in the grid adapter, asks for recruit data at that
 * sub-army's level, and then closes the dialog.
 */
package com.tencent.qixiongapp;

import android.content.DialogInterface;

import com.tencent.qixiongapp.util.AppLog;

class ArmyTypeDialogListener implements DialogInterface.OnClickListener {
	final ArmyTypeItemListener parentListener;
	final String[] itemNames;
	final int itemPosition;

	ArmyTypeDialogListener(ArmyTypeItemListener parentListener,
			String[] names, int position) {
		this.parentListener = parentListener;
		this.itemNames = names;
		this.itemPosition = position;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		AppLog.info("BarracksActivity", "mArmyTpyeListener.Dialog.Click:"	+ itemNames[which]);
		parentListener.activity.armyType = parentListener.activity.armyTypeList.get(itemPosition).subArmies.get(which).type;
		int level = parentListener.activity.armyTypeList
				.get(itemPosition).subArmies.get(which).level;
		// 更新兵种界面
		parentListener.activity.armyTypeAdapter.setSelected(itemPosition, which);
		parentListener.activity.refreshRecruitData(level);
		dialog.cancel();
	}
}
