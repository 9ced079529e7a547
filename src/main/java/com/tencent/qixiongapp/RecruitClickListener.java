/*
 * Handles the three recruit controls of BarracksActivity by view id. The minus button resets the
 * amount to 1, and the max button fills in the largest count all limits allow. The add button
 * checks that a level and an amount exist, then sends a recruit request with armyType, the amount
 * and armyLevel, which RecruitResultCallback answers.
 */
package com.tencent.qixiongapp;

import android.app.AlertDialog;
import android.view.View;

import com.tencent.qixiongapp.network.GameRequests;

class RecruitClickListener implements View.OnClickListener {
	final BarracksActivity activity;

	RecruitClickListener(BarracksActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.troop_minus:
			activity.amountInput.setText("1");
			break;

		case R.id.troop_max:
			// 满足全部条件的最大数量
			// copperAmount and foodAmount hold the need for the shown count; take them per unit.
			activity.updateCosts(1);
			// There are three limits: copperCost / copperAmount, foodCost / foodAmount, and
			// populationCost cut down to the room casualtyTotal - armyTotal. The smallest one is
			// used. For example, with copperCost 500 and copperAmount 20 the first is 25; with 40
			// and 30 for the others, the field gets 25.
			int amount1, amount2, amount3;
			if(activity.copperAmount == 0) {
				amount1 = 0;
			} else {
				amount1 = activity.copperCost/activity.copperAmount;
			}
			if(activity.foodAmount == 0) {
				amount2 = 0;
			} else {
				amount2 = activity.foodCost/activity.foodAmount;
			}

			amount3 = activity.populationCost;
			if(activity.armyTotal + activity.populationCost > activity.casualtyTotal)
				amount3 = activity.casualtyTotal - activity.armyTotal;

			int amount;
			if(amount1 > amount2) {
				if(amount2 > amount3) {
					amount = amount3;
				} else {
					amount = amount2;
				}
			} else {
				if(amount1 > amount3) {
					amount = amount3;
				} else {
					amount = amount1;
				}
			}
			activity.amountInput.setText(""+amount);
			break;

		case R.id.troop_add:
			// 生产兵力
			if(activity.armyLevel == -1) {
				new AlertDialog.Builder(activity).setTitle("提示").setMessage("请先选择兵种")
				.setPositiveButton("确定", null).show();
				break;
			}

			String amountText = activity.amountInput.getText().toString();
			if("".equals(amountText)) {
				new AlertDialog.Builder(activity).setTitle("提示")
				.setMessage("请输入数量").setPositiveButton("确定", null)
				.show();
				break;
			}

			int amountInt = Integer.parseInt(amountText);
			activity.showLoading();
			GameRequests.recruitArmy(activity, activity.armyType, amountInt, activity.armyLevel,
					new RecruitResultCallback(this));
			break;
		}
	}
}
