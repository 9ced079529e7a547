/*
 * Dispatches taps on the main city side menu by the type of the tapped MainCityMenuItem. Type 0
 * goes to login when the app id is not valid, 1 opens a share list dialog, 2 shows an about dialog
 * with the app version, and 3 shows the hotline dialog. Each branch builds its own dialog and
 * gives its button listener a reference back here, so nested listeners reach the activity through
 * this object. Other types do nothing.
 */
package com.tencent.qixiongapp;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.tencent.qixiongapp.model.MainCityMenuItem;
import com.tencent.qixiongapp.util.DialogBuilder;
import com.tencent.qixiongapp.util.ListDialogBuilder;
import com.tencent.qixiongapp.util.ShareUtil;
import com.tencent.qixiongapp.util.SystemUtil;
import com.tencent.qixiongapp.wtlogin.LoginActivity;

class MainCityItemClickListener implements AdapterView.OnItemClickListener {
  final MainCityActivity activity;

  MainCityItemClickListener(MainCityActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Intent intent = new Intent();
    // position indexes menuItems directly, so the list must match the adapter's order; the hotline
    // entry inserted at index 2 shifts later items down.
    MainCityMenuItem item = activity.menuItems.get(position);
    switch (item.type) {
      case 0: // login
        // Login starts only when isValidAppId is false, and the activity then finishes; with a
        // valid id the tap does nothing.
        if (!BaseApplication.getInstance().isValidAppId()) {
          activity.menuDrawer.toggleMenu(true);
          intent.setClass(activity, LoginActivity.class);
          activity.startActivity(intent);
          activity.finish();
        }
        break;

      case 1: // share
        final ShareAdapter shareAdapter = new ShareAdapter(activity, activity,
            ShareUtil.getShareTargets(activity.getApplicationContext()));
        // Stored on the activity so ShareItemClickListener can cancel it after a target is picked.
        activity.noticeDialog = new ListDialogBuilder()
            .init(activity)
            .setAdapter(shareAdapter, new ShareItemClickListener(this)).setTitle("分享").getDialog();
          activity.noticeDialog.show();
        com.tencent.b.g.a(activity, "share_app", new String[0]);
        break;

      case 2: // about
        activity.menuDrawer.toggleMenu(true);
        DialogBuilder builder = new DialogBuilder().create(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated with a null parent; the dialog builder supplies the container through
        // setContentView.
        View view1 = inflater.inflate(R.layout.about_us, null);
        TextView versView = (TextView) view1.findViewById(R.id.vm_version);
        versView.setText("当前版本：" + SystemUtil.getVersionName(activity));
        Dialog dialog = builder.getDialog();
        DialogDismissListener listener = new DialogDismissListener(this, dialog);
        builder.setContentView(view1).setRightButton(R.id.btn_blue_big, listener).show();
        break;

      case 3: // xinyue hotline
        // The type 3 entry exists only if the membership query added it to the menu.
        View view4 = activity.createCityView();
        DialogBuilder builder2 = new DialogBuilder().create(activity);
        Dialog dialog2 = builder2.getDialog();
        // One listener serves both confirm and exit, using the dialog reference to close it.
        CallServiceClickListener listener2 = new CallServiceClickListener(this, dialog2);
        builder2.setContentView(view4).setLeftButton(R.id.confirm, listener2)
            .setRightButton(R.id.exit, listener2).show();
        break;
    }
  }
}
