package com.tencent.qixiongapp;

import android.app.AlertDialog;
import android.view.View;

/**
 * Closes the dialog and does nothing else.
 */
class DismissDialogListener implements View.OnClickListener {
  final AlertDialog dialog;
  
  final FrostValleyActivity activity;
  
  DismissDialogListener(FrostValleyActivity paramFrostValleyActivity, AlertDialog paramAlertDialog) {
    this.activity = paramFrostValleyActivity;
    this.dialog = paramAlertDialog;
  }
  
  @Override
  public void onClick(View paramView) {
    this.dialog.dismiss();
  }
}
