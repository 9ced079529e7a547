/*
 * Handles taps on the cross-level screen. A +/- stepper edits numInput and keeps it between
 * currentLevel+1 and 7. Other buttons launch general selection for a result, stop auto combat or
 * open the level-count dialog, ask to exit, request the treat-hero list, or treat the selected
 * hero. Each dialog listener and response callback receives this listener so it can reach the
 * activity.
 */
package com.tencent.qixiongapp;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.util.DialogBuilder;
import com.tencent.qixiongapp.util.ToastUtil;

class CrossLevelClickListener implements View.OnClickListener {
	final CrossLevelActivity activity;

	CrossLevelClickListener(CrossLevelActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.left:
		case R.id.right:
			activity.finish();
			break;

		case R.id.nim_add:
			// Empty input counts as 1, so a tap on + with empty text shows "2".
			int num = (activity.numInput.getText().toString() == null || activity.numInput
					.getText().toString().length() == 0) ? 1 : Integer
					.valueOf(activity.numInput.getText().toString());
			// The + button stops at 7: "6" becomes "7", and "7" stays as it is.
			if (num < 7) {
				activity.numInput.setText((num + 1) + "");
			}
			break;

		case R.id.nim_sub:
			int num1 = (activity.numInput.getText().toString() == null || activity.numInput
					.getText().toString().length() == 0) ? 1 : Integer
					.valueOf(activity.numInput.getText().toString());
			// The - button never goes below currentLevel+1. With currentLevel 2, "4" becomes "3"
			// and "3" stays.
			if (num1 > activity.currentLevel+1) {
				activity.numInput.setText((num1 - 1) + "");
			}
			break;

		case R.id.challenge_button:
			Intent intent2 = new Intent();
			intent2.setClass(activity,
					SelectGeneralActivity.class);
			// The same request code, 120, goes into the extras and into startActivityForResult.
			intent2.putExtra("requestCode", 120);
			intent2.putExtra("pveType", CrossLevelActivity.challengeMode);
			activity.startActivityForResult(intent2, 120);
			break;

		case R.id.stop: {
			// When state equals "1", only a stop request is sent; StopBabelCallback shows a toast
			// and reloads.
			if (activity.state.equals("1")) {
				// stop auto combat
				GameRequests.stopHeroAutoCombat(activity,
						new StopBabelCallback(this));
			}
			else {
				// Opening the level dialog needs reliveTimes above 0. The dialog's range runs from
				// currentLevel+1 to levelCount.
				if (activity.reliveTimes > 0) {
					// 弹出选择关卡
					View view = activity.createNumberDialog(
							activity.currentLevel+1, activity.levelCount);
					DialogBuilder builder = new DialogBuilder()
							.create(activity);
					Dialog dialog = builder.getDialog();
					View.OnClickListener listener = new StartCombatDialogListener(
							this, view, dialog);

					// Both buttons share one listener, which tells them apart by view id.
					builder.setContentView(view)
							.setLeftButton(R.id.txtbtn_n_AddTask, listener)
							.setRightButton(R.id.txtbtn_n_CancelTask, listener).show();
				} else {
					ToastUtil.showToast(activity, "当前无挑战机会，返回战役可再次进入挑战");
				}
			}
			break;
		}

		case R.id.cancel: {
			View sendView = activity.createDialogView();
			DialogBuilder build = new DialogBuilder().create(activity);
			Dialog dlg = build.getDialog();
			View.OnClickListener listener = new ConfirmDialogListener(this, dlg);
			build.setContentView(sendView)
					.setLeftButton(R.id.txtbtn_yes, listener)
					.setRightButton(R.id.txtbtn_no, listener).show();
		}
			break;

		case R.id.fight:
			// Uses the same reliveTimes guard as stop. The callback only reloads the data.
			if (activity.reliveTimes > 0) {
				GameRequests.getTreatHeroList(activity,
						new TreatHeroRefreshCallback(this));
			} else {
				ToastUtil.showToast(activity, "当前无挑战机会，返回战役可再次进入挑战");
			}
			break;

		case R.id.reset: {
			// selectedIds must hold one integer string; CrossLevelDataCallback sets it to "0" when
			// the run is saved.
			GameRequests.treatHero(activity,
					Integer.parseInt(activity.selectedIds),
					new CrossLevelTreatHeroCallback(this));
		}
			break;
		default:
			break;
		}
	}

}
