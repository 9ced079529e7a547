/*
 * Handles the two buttons of the continue-attack tip dialog. Exit only dismisses the dialog.
 * Confirm dismisses it and, unless the resource check fails, calls challengeStage for the current
 * page with maxRounds.
 */
package com.tencent.qixiongapp;

import android.view.View;

import com.tencent.qixiongapp.util.DialogUtil;

class FrostValleyActionClickListener implements View.OnClickListener {
  final FrostValleyActivity activity;
  
  FrostValleyActionClickListener(FrostValleyActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view) {
    int page = this.activity.viewPager.getCurrentItem();
    switch (view.getId()) {
      default:
        return;
      case R.id.continue_attack_exit:
        DialogUtil.dismissSafely(this.activity.tipDialog);
        return;
      case R.id.continue_attack_confirm:
        break;
    } 
    DialogUtil.dismissSafely(this.activity.tipDialog);
    // Blocked only when ticketCount and dailyLeft are both 0 and currentTier is in 0..maxRounds-1.
    // Example with maxRounds 1: tier 0 blocks, while tier 1 or -1 goes on.
    if (this.activity.ticketCount == 0 && this.activity.dailyLeft == 0 && this.activity.maxRounds > this.activity.currentTier && this.activity.currentTier >= 0) {
      this.activity.showToast("元宝不足");
      return;
    } 
    this.activity.challengeStage(page, this.activity.maxRounds);
  }
}
