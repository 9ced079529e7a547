/*
 * Opens a chooser when a cell of the army-type grid is tapped. The chooser lists the names of that
 * army's subArmies in list order, so a dialog index maps straight back to a sub-army.
 * ArmyTypeDialogListener handles the choice and receives this listener, the names and the tapped
 * position.
 */
package com.tencent.qixiongapp;

import android.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;

import com.tencent.qixiongapp.util.AppLog;

class ArmyTypeItemListener implements AdapterView.OnItemClickListener {
	final BarracksActivity activity;

	ArmyTypeItemListener(BarracksActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		AppLog.info("BarracksActivity", "mArmyTpyeListener "
				+ parent.getId() + ", " + view.getId() + ", "
				+ position + ", " + id);
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		final String[] names = new String[activity.armyTypeList.get(position).subArmies.size()];
		for (int i = 0; i < names.length; ++i) {
			names[i] = activity.armyTypeList.get(position).subArmies.get(i).name;
		}

		builder.setItems(names, new ArmyTypeDialogListener(this, names, position));

		builder.setTitle("选择兵种");
		AlertDialog dialog = builder.create();
		//调整Dialog的位置
		WindowManager.LayoutParams lp;
		Window window = dialog.getWindow();
		lp = window.getAttributes();
		lp.x = parent.getLeft();
		lp.y = parent.getTop();
		window.setAttributes(lp);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}
}
