/*
 * A tapped row becomes the single selected record. Its raw JSON is stored as the activity's
 * targetPower, which SelectConfirmListener returns on confirm.
 */
package com.tencent.qixiongapp;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.tencent.qixiongapp.model.BattleRecord;

class PveItemClickListener implements OnItemClickListener {
	final PveListCallback parent;

	PveItemClickListener(PveListCallback p) {
		parent = p;
	}

	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		parent.activity.adapter.selectItem(arg2);
		BattleRecord record = (BattleRecord) parent.activity.adapter
				.getItem(arg2);
		String rawJson = record.getRawJson();
		parent.activity.targetPower = rawJson;
	}
}
