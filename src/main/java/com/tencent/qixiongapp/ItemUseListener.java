/*
 * Confirm handler of the item dialog. It needs a selection from findSelectedIndex; then it
 * dismisses the dialog, shows loading and sends useItemCard with the index as a string.
 */
package com.tencent.qixiongapp;

import android.app.AlertDialog;
import android.view.View;

import com.tencent.qixiongapp.network.GameRequests;

class ItemUseListener implements View.OnClickListener {
  final AlertDialog dialog;
  
  final FrostValleyActivity activity;
  
  ItemUseListener(FrostValleyActivity activity, AlertDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }
  
  @Override
  public void onClick(View view) {
    int selectedIndex = this.activity.findSelectedIndex();
    // -1 means nothing is selected; a toast is shown and the dialog stays open.
    if (selectedIndex == -1) {
      this.activity.showToast("请选择道具");
      return;
    } 
    this.dialog.dismiss();
    this.activity.showLoading();
    // The index is turned into text by concatenation; for example, 3 becomes "3".
    GameRequests.useItemCard(this.activity, "" + selectedIndex, new ItemUseResponseListener(this));
  }
}
