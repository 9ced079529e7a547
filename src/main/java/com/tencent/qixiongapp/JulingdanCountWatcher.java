/*
 * Keeps the cost text in step with whatever is typed into the count field. A single character is
 * parsed and multiplied by the unit cash cost. Longer input is wiped, with a toast asking for a
 * valid count of at most seven.
 */
package com.tencent.qixiongapp;

import android.text.Editable;
import android.text.TextWatcher;

import com.tencent.qixiongapp.util.ToastUtil;

class JulingdanCountWatcher implements TextWatcher {
  final JulingdanActivity activity;

  JulingdanCountWatcher(JulingdanActivity activity) {
    this.activity = activity;
  }

  @Override
  public void afterTextChanged(Editable s) {
    // Starts at 0, so an empty field shows a cost of 0.
    int count = 0;
    if (activity.countInput.getText().toString() != null
        && activity.countInput.getText().toString().length() != 0) {
      if (activity.countInput.getText().toString().length() == 1) {
        count = Integer.valueOf(activity.countInput.getText()
            .toString());
      } else {
        // Clearing the text fires this watcher again with empty input, which then sets the cost to
        // 0.
        activity.countInput.setText("");
        ToastUtil.showToast(activity, "请输入正确的补领次数，最多7次。");
      }
    }
    // Both fields are only set once the info reply has succeeded, so earlier edits change no cost
    // text.
    if (activity.limitText == null || activity.info == null) {
      return;
    }
    activity.limitText.setText((count * activity.info.useCash) + "");
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count,
      int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }
}
