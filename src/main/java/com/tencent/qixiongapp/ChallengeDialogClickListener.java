/*
 * Handles the two buttons of the single-challenge confirmation dialog that ChallengeInfoCallback
 * builds. Both buttons close activity.rewardDialog, and confirm then claims the stage shown in the
 * pager unless a guard stops it.
 */
package com.tencent.qixiongapp;

import android.view.View;

import com.tencent.qixiongapp.util.DialogUtil;
import com.tencent.qixiongapp.model.StageItem;

class ChallengeDialogClickListener implements View.OnClickListener {
    final FrostValleyActivity activity;

    ChallengeDialogClickListener(FrostValleyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_attack_confirm: {
                DialogUtil.dismissSafely(activity.rewardDialog);
                int currentItem = activity.viewPager.getCurrentItem();
                // The claim is blocked with a toast only when the current stage has monster type
                // 2, tickets and daily free tries are both 0, and currentTier lies strictly
                // between 0 and maxRounds; in every other case claimStage runs for the current
                // pager position.
                if (((StageItem) activity.stageStatusList.get(currentItem)).getMonsterType() == 2
                        && activity.ticketCount == 0 && activity.dailyLeft == 0
                        && activity.maxRounds > activity.currentTier && activity.currentTier > 0) {
                    activity.showToast("\u5143\u5b9d\u4e0d\u8db3");
                    break;
                }
                activity.claimStage(currentItem);
                break;
            }
            case R.id.btn_attack_exit: {
                DialogUtil.dismissSafely(activity.rewardDialog);
                break;
            }
            default:
                break;
        }
    }
}
