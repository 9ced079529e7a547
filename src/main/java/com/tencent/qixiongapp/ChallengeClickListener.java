/*
 * Dispatches each click on the challenge screen by view id, with several ids sharing one action.
 * Most branches fire a GameRequests call whose callback holds this listener or the activity and
 * updates the screen. Some branches show a loading dialog first. Others open a confirmation dialog
 * and send their request only on confirm.
 */
package com.tencent.qixiongapp;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.util.DialogBuilder;

class ChallengeClickListener implements View.OnClickListener {

	final ChallengeActivity activity;
	
	ChallengeClickListener(ChallengeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The back and left buttons both just close the screen.
		case R.id.back:
		case R.id.left:
			activity.finish();
			break;
		case R.id.fight:
			GameRequests.startBabelCombat(activity, new StartBabelCombatCallback(ChallengeClickListener.this));
			break;
		case R.id.retreat:
		case R.id.close:
		case R.id.right:
			// Nothing is sent unless StopChallengeDialogListener runs on confirm; cancel only closes the
			// dialog.
			new AlertDialog.Builder(activity)
				.setTitle("提示")
				.setMessage("退出将会消耗一次进入重楼次数，是否确认？")
				.setNegativeButton("取消", null)
				.setPositiveButton("确定", new StopChallengeDialogListener(ChallengeClickListener.this))
				.show();			
			break;
		case R.id.revive:
			GameRequests.getTreatHeroList(activity, new ChallengeTreatHeroCallback(ChallengeClickListener.this));
			break;
		// Opens the general picker with request code 110. The code is passed both as an extra and
		// as the startActivityForResult code, so the returned result can be matched to this
		// request.
		case R.id.next: {
				Intent intent = new Intent();
				intent.setClass(activity, SelectGeneralActivity.class);			
				intent.putExtra("requestCode", 110);							
				activity.startActivityForResult(intent, 110);
			}								
			break;
		case R.id.item1:
			activity.showLoading();
			GameRequests.getItemByChildType(activity, 151, new ChildTypeItemsCallback(ChallengeClickListener.this));
			break;
		case R.id.refresh:
			GameRequests.resumeBabelHeroArmy(activity, new ResumeHeroArmyCallback(ChallengeClickListener.this));
			break;
		case R.id.challenge:
			GameRequests.getAutoConfig(activity, new AutoConfigCallback(ChallengeClickListener.this));			
			break;
		case R.id.sweep:
			activity.showLoading();
			GameRequests.startBabelWipe(activity, new StartBabelWipeCallback(ChallengeClickListener.this));
			break;
		case R.id.prev:
			GameRequests.stopAutoCombat(activity, new StopAutoCombatCallback(ChallengeClickListener.this));
			break;
		// Confirm first asks for VIP status. VipCallback then either loads floor 1 directly or
		// fetches an accelerate message.
		case R.id.confirm:
			activity.showLoading();
			GameRequests.getVip(activity, new VipCallback(ChallengeClickListener.this));
			break;
		case R.id.help:
			// The charge is made only if the positive button runs ExpChargeConfirmListener. That
			// chain ends in AddExpCallback, which shows "+50%" on success.
			new AlertDialog.Builder(activity)
				.setTitle("提示")
				.setMessage("是否花费5元宝增加50%的重楼经验？")
				.setNegativeButton("取消", null)
				.setPositiveButton("确定", new ExpChargeConfirmListener(ChallengeClickListener.this))
				.show();
			break;
		case R.id.cancel: {
				DialogBuilder builder = new DialogBuilder().create(activity);
				Dialog dialog = builder.getDialog();
				// One WipeDialogClickListener serves both buttons of the record dialog and is
				// given the dialog along with this listener.
				WipeDialogClickListener listener = new WipeDialogClickListener(ChallengeClickListener.this, dialog);
				View contentView = LayoutInflater.from(activity).inflate(R.layout.record_dialog, null);
				builder.setContentView(contentView)
					   .setLeftButton(R.id.confirm, listener)
					   .setRightButton(R.id.exit, listener)
					   .show();			
			}
			break;
		}				
	}

}
