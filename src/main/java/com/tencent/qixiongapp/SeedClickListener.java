/*
 * Handles the seed screen's buttons: closing, stepping the plant count up or down, clearing the
 * count field, and sending a batch planting request. The step buttons keep the count between 1 and
 * activity.seedLimit, and each step calls updateCostText so the cost follows the field. Planting
 * needs a selected seed (selectedSeed not 0) and sends getInputCount to startPlantOnArea, whose
 * reply goes to StartPlantCallback.
 */
package com.tencent.qixiongapp;

import android.view.View;

import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.util.ToastUtil;

class SeedClickListener implements View.OnClickListener {
    final SeedActivity activity;

    SeedClickListener(SeedActivity seedActivity) {
        activity = seedActivity;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button1:
            case R.id.button_right:
                activity.finish();
                return;
            case R.id.plus:
                String limitText = "" + activity.seedLimit;
                // Example with seedLimit 5: a count of 3 becomes 4, 5 stays 5, and a typed 9 drops
                // to 5.
                int count = activity.getInputCount();
                String nextCount;
                // never go past the number of plantable fields
                if (count >= activity.seedLimit) {
                    nextCount = "" + activity.seedLimit;
                } else {
                    nextCount = "" + (count + 1);
                }
                activity.countInput.setText(nextCount);
                activity.updateCostText();
                return;
            case R.id.subtract:
                int currentCount = activity.getInputCount();
                String newCount;
                // Any count of 1 or less becomes 1, so stepping down never goes below one.
                if (currentCount <= 1) {
                    newCount = "1";
                } else {
                    newCount = "" + (currentCount - 1);
                }
                activity.countInput.setText(newCount);
                activity.updateCostText();
                return;
            case R.id.editText1:
                // Tapping the field only empties it; the cost text is not updated here.
                activity.countInput.setText("");
                return;
            case R.id.button3:
                if (activity.selectedSeed == 0) {
                    ToastUtil.showToast(activity, "请选择种子");
                    return;
                }
                activity.showLoading();
                // The count is sent as read, without clamping to seedLimit, so a typed value above
                // the limit goes to the request unchanged.
                GameRequests.startPlantOnArea(activity, activity.selectedSeed, activity.getInputCount(), new StartPlantCallback(this));
                return;
            default:
                break;
        }
    }
}
