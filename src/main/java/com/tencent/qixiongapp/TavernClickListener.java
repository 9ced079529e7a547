/*
 * Handles the tavern screen buttons. Back and home both finish the activity. The refresh button
 * asks for confirmation in a dialog whose positive and negative buttons are TavernConfirmListener
 * and TavernCancelListener.
 */
package com.tencent.qixiongapp;

import android.app.AlertDialog;
import android.view.View;

class TavernClickListener implements View.OnClickListener {
	TavernClickListener(TavernActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnBack:
			activity.finish();
			break;
		case R.id.btnHome:
			activity.finish();
			break;
		case R.id.btnFreshHeros:
			AlertDialog.Builder dlg = new AlertDialog.Builder(activity);
			dlg.setTitle("提示").setMessage("使用武将刷新卡刷新武将列表吗？")
					.setPositiveButton("确定", new TavernConfirmListener(this))
					.setNegativeButton("取消", new TavernCancelListener(this))
					.show();
			break;
		default:
			break;
		}

	}

	final TavernActivity activity;

}
