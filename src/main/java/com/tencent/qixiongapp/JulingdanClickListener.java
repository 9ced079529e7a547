/*
 * Routes clicks on the Julingdan screen. The back and close buttons finish with an OK result, the
 * selector's plus and minus buttons step the count between 1 and the allowed replace count, and
 * the receive button triggers a reload.
 */
package com.tencent.qixiongapp;

import android.app.Activity;
import android.view.View;

class JulingdanClickListener implements View.OnClickListener {
  final JulingdanActivity activity;

  JulingdanClickListener(JulingdanActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.toptitle_back_button:
      case R.id.toptitle_close_button:
        // The result is set before finish so the calling screen receives RESULT_OK.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
        break;

      case R.id.number_selector_ok_button:
        // The count comes from the field only when it holds exactly one character; empty or longer
        // text keeps the default of 1.
        int count = 1;
        if (activity.countInput.getText().toString() != null
            && activity.countInput.getText().toString().length() != 0) {
          if (activity.countInput.getText().toString().length() == 1) {
            count = Integer.valueOf(activity.countInput.getText()
                .toString());
          }
        }

        // Increments only while below info.replaceNum. For example, with replaceNum 3 and useCash
        // 20, a field showing 2 becomes 3 and the cost text becomes 60, and a further press does
        // nothing.
        if (activity.info != null && activity.limitText != null
            && count < activity.info.replaceNum) {
          count++;
          activity.countInput.setText(count + "");

          activity.limitText.setText((count * activity.info.useCash) + "");
        }
        break;
      case R.id.number_selector_cancel_button:
        // Reuses the count declared in the previous case, since switch cases share one scope.
        count = 1;
        if (activity.countInput.getText().toString() != null
            && activity.countInput.getText().toString().length() != 0) {
          if (activity.countInput.getText().toString().length() == 1) {
            count = Integer.valueOf(activity.countInput.getText()
                .toString());
          }
        }
        // Never drops below 1: with the field at 2 and useCash 20, it becomes 1 and the cost text
        // becomes 20.
        if (activity.info != null && activity.limitText != null && count > 1) {
          count--;
          activity.countInput.setText(count + "");
          activity.limitText.setText((count * activity.info.useCash) + "");
        }
        break;

      case R.id.replace_receive_button:
        // Claims today's free pills; the callback reloads the counts.
        activity.loadInfo();
        break;
    }
  }

}
