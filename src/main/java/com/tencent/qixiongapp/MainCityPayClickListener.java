/*
 * Opens the payment screen when its button is tapped, then makes a call with the key module_pay
 * and no extra arguments.
 */
package com.tencent.qixiongapp;

import android.content.Intent;
import android.view.View;

class MainCityPayClickListener implements View.OnClickListener {
  final MainCityActivity activity;

  MainCityPayClickListener(MainCityActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent();
    intent.setClass(activity, PayActivity.class);
    activity.startActivity(intent);
    com.tencent.b.g.a(activity, "module_pay", new String[0]);
  }
}
