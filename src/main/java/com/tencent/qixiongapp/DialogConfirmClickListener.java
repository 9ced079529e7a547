/*
 * Confirm button of the result dialog built by ResultDialogListener. It closes the dialog,
 * refreshes the counters and marks the stage at the stored page as selected. It then re-applies
 * that stage's type and reloads the activity data.
 */
package com.tencent.qixiongapp;

import android.app.Dialog;
import android.view.View;

import com.tencent.qixiongapp.model.StageItem;

class DialogConfirmClickListener implements View.OnClickListener {
  final Dialog dialog;
  
  final ResultDialogListener owner;
  
  final int position;
  
  DialogConfirmClickListener(ResultDialogListener owner, Dialog dialog, int position) {
    this.owner = owner;
    this.dialog = dialog;
    this.position = position;
  }
  
  @Override
  public void onClick(View view) {
    // Only the confirm button id goes on; any other view id returns and the dialog stays open.
    switch (view.getId()) {
      default:
        return;
      case R.id.btn_frost_attack_successed_confirm:
        break;
    } 
    this.dialog.dismiss();
    this.owner.activity.refreshCounters();
    StageItem stageItem = (StageItem)this.owner.activity.stageStatusList.get(this.position);
    stageItem.setSelected(true);
    this.owner.activity.updateStageType((StageItem)this.owner.activity.stageStatusList.get(this.position), this.position);
    this.owner.activity.loadData();
  }
}
