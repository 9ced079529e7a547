package com.tencent.qixiongapp;

import android.app.AlertDialog;
import android.view.View;

import com.tencent.qixiongapp.network.GameRequests;

class ItemUseListener implements View.OnClickListener {
  final AlertDialog dialog;
  
  final FrostValleyActivity activity;
  
  ItemUseListener(FrostValleyActivity paramFrostValleyActivity, AlertDialog paramAlertDialog) {
    this.activity = paramFrostValleyActivity;
    this.dialog = paramAlertDialog;
  }
  
  @Override
  public void onClick(View paramView) {
    // A value of -1 means nothing is selected. The dialog stays open so an item can still be
    // picked.
    int i = this.activity.findSelectedIndex();
    if (i == -1) {
      this.activity.showToast("请选择道具");
      return;
    } 
    this.dialog.dismiss();
    this.activity.showLoading();
    // The selected index is sent as a string.
    GameRequests.useItemCard(this.activity, "" + i, new ItemUseResponseListener(this));
  }
}
