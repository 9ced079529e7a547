/*
 * Click handler that only dismisses the alert dialog it was built with; the stored activity is not
 * read here.
 */
package com.tencent.qixiongapp;

import android.app.AlertDialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
  final AlertDialog dialog;
  
  final FrostValleyActivity activity;
  
  DismissDialogListener(FrostValleyActivity activity, AlertDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }
  
  @Override
  public void onClick(View view) {
    this.dialog.dismiss();
  }
}
