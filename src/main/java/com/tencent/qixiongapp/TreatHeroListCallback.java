/*
 * Receives the reply to the treat-hero-list request sent by the hospital buy button. It closes the
 * loading dialog, logs the result and leaves all handling to the activity.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;

import java.util.HashMap;

import com.tencent.qixiongapp.util.AppLog;

class TreatHeroListCallback implements ResponseCallback {
    final HospitalClickListener parent;

    TreatHeroListCallback(HospitalClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(int resultCode, HashMap map) {
        BaseActivity.dismissLoadingDialog();
        AppLog.info("HospitalActivity", "aTreatHeroList:" + resultCode + ", " + map);
        // The same handleResult also receives the medic-point purchase reply, so both requests
        // share one result path.
        parent.activity.handleResult(resultCode, map);
    }
}
