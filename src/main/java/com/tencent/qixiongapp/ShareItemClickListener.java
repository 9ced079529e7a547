/*
 * Handles a pick in the share list. The tapped ShareTarget's handler, when present, shares from
 * the main city activity, and the share dialog is cancelled either way.
 */
package com.tencent.qixiongapp;

import android.view.View;
import android.widget.AdapterView;

import com.tencent.qixiongapp.util.ShareTarget;

class ShareItemClickListener implements AdapterView.OnItemClickListener {
  final MainCityItemClickListener parent;

  ShareItemClickListener(MainCityItemClickListener parent) {
    this.parent = parent;
  }

  @Override
  public void onItemClick(AdapterView<?> parent1, View view, int position1,
      long id) {
    ShareTarget m = (ShareTarget) parent1.getItemAtPosition(position1);
    if (m.handler != null) {
      m.handler.share(parent.activity, m);
    }
      // Runs even when there is no handler, so a tap always closes the dialog; it relies on
      // noticeDialog having been set when the menu opened the list.
      parent.activity.noticeDialog.cancel();
  }
}
