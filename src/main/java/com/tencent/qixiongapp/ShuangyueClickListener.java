/*
 * Opens GeneralLevelPageActivity with locked_page_choose 2, where GuoguanCallback passes 1, then
 * calls showMessage("module_shuangyue") on the adapter's activity.
 */
package com.tencent.qixiongapp;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class ShuangyueClickListener implements OnClickListener {
	final PvpPveAdapter adapter;

	ShuangyueClickListener(PvpPveAdapter a) {
		adapter = a;
	}

	public void onClick(View v) {
		Intent intent = new Intent();
				
		intent.putExtra("locked_page_choose", 2);
		intent.setClass(adapter.activity, GeneralLevelPageActivity.class);
		adapter.activity.startActivity(intent);

		adapter.activity.showMessage("module_shuangyue");
	}
}
