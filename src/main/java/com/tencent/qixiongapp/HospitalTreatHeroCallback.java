/*
 * Reply handler for a single-hero treatment started from HospitalClickListener. It closes the
 * loading dialog, logs the reply and hands it on.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;

import java.util.HashMap;

import com.tencent.qixiongapp.util.AppLog;

/**
 * Logs the single-hero treatment result, then hands it to the activity's shared handler.
 */
class HospitalTreatHeroCallback implements ResponseCallback {
    final HospitalClickListener parent;

    HospitalTreatHeroCallback(HospitalClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(int resultCode, HashMap map) {
        BaseActivity.dismissLoadingDialog();
        AppLog.info("HospitalActivity", "aTreatHero:" + resultCode + ", " + map);
        // Every reply reaches handleResult, whatever the code. No finishing check is made here.
        parent.activity.handleResult(resultCode, map);
    }
}
