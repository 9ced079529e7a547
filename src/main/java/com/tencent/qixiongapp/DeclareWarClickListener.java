/*
 * Routes the declare-war screen's button clicks to DeclareWarNoticeActivity. The two confirm
 * buttons each choose between two actions from a counter on the activity.
 */
package com.tencent.qixiongapp;

import android.view.View;

import com.tencent.qixiongapp.util.ActivityNavigator;

class DeclareWarClickListener implements View.OnClickListener {

    final DeclareWarNoticeActivity activity;

    DeclareWarClickListener(DeclareWarNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Back and refresh act the same: both go to the main city with false, and neither
            // reloads this screen.
            case R.id.header_back_button:
                ActivityNavigator.startMainCity(activity, false);
                break;
            case R.id.header_refresh_button:
                ActivityNavigator.startMainCity(activity, false);
                break;
            case R.id.state1_cancel:
                activity.submitDeclaration();
                break;
            case R.id.state2_confirm:
                // progressValue goes up by one after each successful QuickStoreBuyCallback
                // purchase. A positive count calls requestCeasefire, and zero calls
                // confirmCeasefire.
                if (activity.progressValue > 0) {
                    activity.requestCeasefire();
                } else {
                    activity.confirmCeasefire();
                }
                break;
            case R.id.state1_confirm:
                // A positive stateCode calls loadTargetInfo. Zero or a negative value calls
                // confirmDeclareWar.
                if (activity.stateCode > 0) {
                    activity.loadTargetInfo();
                } else {
                    activity.confirmDeclareWar();
                }
                break;
        }
    }
}
