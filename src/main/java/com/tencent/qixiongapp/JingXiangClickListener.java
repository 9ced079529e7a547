/*
 * Routes clicks on the SelectJingXiangActivity screen. Back and cancel close it. Save and treat
 * show a loading indicator and then send a request; the request's callback hides the indicator
 * again. The two add buttons open the general or army picker and wait for a result.
 */
package com.tencent.qixiongapp;

import android.content.Intent;
import android.view.View;

import com.tencent.qixiongapp.network.GameRequests;

class JingXiangClickListener implements View.OnClickListener {
	final SelectJingXiangActivity activity;
	JingXiangClickListener(SelectJingXiangActivity ac) {
		activity = ac;
	}
	@Override
	public void onClick(View v) {
		Intent intent;
		switch(v.getId()) {
		case R.id.general_btn_back:
		case R.id.general_btn_cancel:
			activity.finish();
			break;
			//保存按钮
		case R.id.jingxiang_save:
			//显示等待提示
			activity.showLoading();
			// selectedIds is sent as the activity holds it, and JingXiangSaveCallback reloads the
			// screen when the save succeeds.
			GameRequests.saveInterfaceHeroes(activity, activity.selectedIds, new JingXiangSaveCallback(this));
			break;
		case R.id.add_hero:
			intent = new Intent();
			intent.setClass(activity, SelectGeneralActivity.class);
			// The value 120 matches the branch in SelectGeneralClickListener that returns the
			// chosen heroes as an Intent result instead of sending a request.
			intent.putExtra("requestCode", 120);
			activity.startActivityForResult(intent, 120);
			break;
		case R.id.add_army:
			intent = new Intent();
			intent.setClass(activity, ConfigArmyActivity.class);
			intent.putExtra("requestCode", 210);
			activity.startActivityForResult(intent, 210);
			break;
		case R.id.jingxiang_treat:
			//治疗伤兵
			activity.showLoading();
			GameRequests.getTreatHeroList(activity, new JingXiangTreatCallback(this));
			break;
		}
	}
}
