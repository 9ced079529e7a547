/*
 * Opens a confirmation dialog when the buy button is pressed. The dialog's content is a number
 * view built by the activity, and both of its buttons are routed to one dialog listener that
 * either submits or just closes.
 */
package com.tencent.qixiongapp;

import android.app.Dialog;
import android.view.View;

import com.tencent.qixiongapp.util.DialogBuilder;

class JulingdanBuyClickListener implements View.OnClickListener {
  final JulingdanActivity activity;

  JulingdanBuyClickListener(JulingdanActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    View view = activity.createNumberView(1, 1);
    DialogBuilder builder = new DialogBuilder().create(activity);
    Dialog dialog = builder.getDialog();
    // The listener holds the dialog so either button can cancel it after handling the click.
    JulingdanDialogClickListener listener = new JulingdanDialogClickListener(this, dialog);
    builder.setContentView(view).setLeftButton(R.id.apply_now, listener)
        .setRightButton(R.id.apply_later, listener).show();
  }
}
