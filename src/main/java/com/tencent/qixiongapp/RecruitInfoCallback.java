/*
 * Handles the recruit-view reply for the sub-army chosen in BarracksActivity. It closes the
 * loading dialog and returns early once the activity is finishing. On a zero status and a zero
 * "ret", it builds a HeroArmy from "data", shows each base stat beside its final value along with
 * the range and mobility figures, and records the level and the cost list. A nonzero "ret" shows
 * "msg", and a nonzero status shows a network toast.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;
import com.tencent.qixiongapp.model.HeroArmy;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 招募的兵种的信息的回调
 */
class RecruitInfoCallback implements ResponseCallback {
	final BarracksActivity activity;

	RecruitInfoCallback(BarracksActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(int status, HashMap headers) {
		BaseActivity.dismissLoadingDialog();
		AppLog.info("BarracksActivity", "aShowRecruitView " + status + ", "	+ headers);
		
		if(activity.isFinishing()) {
			return;
		}

		if (status == 0) {
			try {
				JSONObject response = (JSONObject) headers.get("response");
				if (response.getInt("ret") == 0) {
					JSONObject data = response.getJSONObject("data");
					HeroArmy hero = new HeroArmy(data);

					// 招兵
					activity.troopCountTextX.setText(activity.formatStatusText(hero.attack, hero.finalAtk));
					activity.troopMaxTextY.setText(activity.formatStatusText(hero.defence, hero.finalDef));
					activity.troopLevelTextZ.setText(activity.formatStatusText(hero.hp, hero.finalHp));
					activity.troopMaxText.setText(activity.formatStatusText(hero.agile, hero.finalAgl));
					activity.troopCountText.setText(""+hero.moveRange);
					activity.troopLevelText.setText(""+hero.attackRange);
					activity.troopStatusText.setText(""+hero.mobility);
					// RecruitClickListener refuses to recruit while armyLevel is -1, so setting it
					// here is what allows a recruit request.
					activity.armyLevel = hero.level;

					// 招募消耗
					activity.costList = hero.consumes;
					activity.updateCosts(1);
				} else {
					ToastUtil.showToast(activity, response.getString("msg"));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			ToastUtil.showToast(activity, "网络异常");
		}
	}
}
