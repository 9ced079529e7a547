/*
 * Dispatches the expedition screen's buttons. Three slot buttons send server requests whose
 * callbacks get this listener as parent, and reach the activity through it. Other buttons open
 * hero-selection or military screens for a result. The static ExpeditionActivity.currentPveType is
 * read here to build the battle request and to gate hero selection.
 */
package com.tencent.qixiongapp;

import android.content.Intent;
import android.view.View;

import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.util.ToastUtil;

class ExpeditionClickListener implements View.OnClickListener {

    final ExpeditionActivity activity;

    ExpeditionClickListener(ExpeditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_back_button:
                // currentPveType is static and outlives this activity. Setting it to 0 means the
                // next visit shows empty castle text and refuses slot_button1 until a camp is
                // picked again.
                ExpeditionActivity.currentPveType = 0;
                activity.finish();
                break;
            case R.id.header_refresh_button:
                ExpeditionActivity.currentPveType = 0;
                activity.finish();
                break;
            case R.id.slot_button0: {
                // Any loading dialog still open is closed before the battle request.
                // ExpeditionMilitaryCallback does not close one itself.
                BaseActivity.dismissLoadingDialog();
                // The selected ids are sent as their string form together with the castle id and
                // camp type loaded by ExpeditionInfoCallback.
                GameRequests.armyOutBattle(activity, activity.pveCastleId, ExpeditionActivity.currentPveType,
                        activity.selectedHeroIds.toString(), new ExpeditionMilitaryCallback(this));
            }
            break;
            case R.id.slot_button3: {
                GameRequests.getTreatHeroList(activity, new ExpeditionOperateCallback(this));
            }
            break;
            case R.id.slot_button2: {
                // Unlike the battle request, this passes selectedHeroIds itself rather than its
                // string.
                GameRequests.saveChoChangeArmy(activity, activity.selectedHeroIds, new ExpeditionTroopCallback(this));
            }
            break;
            case R.id.select_hero_button:
                // heroChosen is set, and the submit state is updated, before the picker opens, so
                // both apply even if the user backs out of it.
                activity.heroChosen = true;
                activity.updateSubmitState();
                Intent selectHero = new Intent();
                selectHero.setClass(activity,
                        PowerChoiceActivity.class);
                selectHero.putExtra("requestCode", 160);
                // 160 is both the request code and the "requestCode" extra. The activity's result
                // handling must match it.
                activity.startActivityForResult(selectHero, 160);
                break;
            case R.id.slot_button1:
                Intent submitHeroIntent = new Intent();
                submitHeroIntent.setClass(activity, SelectGeneralActivity.class);
                submitHeroIntent.putExtra("requestCode", 120);
                submitHeroIntent.putExtra("pveType", ExpeditionActivity.currentPveType);
                // Only camp types 1 and 2 may open the general picker. With 0, a toast asks the
                // user to choose an intent first.
                if (ExpeditionActivity.currentPveType == 1 || ExpeditionActivity.currentPveType == 2) {
                    activity.startActivityForResult(submitHeroIntent, 120);
                } else {
                    ToastUtil.showToast(activity, "请先选着出征意图!");
                }
                break;
            case R.id.near_cancel_btn:
                Intent pveIntent = new Intent();
                pveIntent.setClass(activity, PersonalMilitaryActivity.class);
                // Started without a request code, so no result comes back to this screen.
                activity.startActivity(pveIntent);
                break;
        }
    }
}
