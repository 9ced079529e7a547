/*
 * Handles the two buttons of the purchase confirmation dialog. Apply now submits through the
 * activity that owns the parent listener and then closes the dialog; apply later only closes it.
 */
package com.tencent.qixiongapp;

import android.app.Dialog;
import android.view.View;

class JulingdanDialogClickListener implements View.OnClickListener {
  final JulingdanBuyClickListener parent;
  final Dialog dialog;

  JulingdanDialogClickListener(JulingdanBuyClickListener parent, Dialog dialog) {
    this.parent = parent;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.apply_now:
        // The submit is requested before cancel, so the dialog closes without waiting for the
        // request's reply.
        parent.activity.submitReceive();
        dialog.cancel();
        break;

      case R.id.apply_later:
        dialog.cancel();
        break;
    }
  }
}
