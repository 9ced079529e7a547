/*
 * Receives the reply to the medic-point purchase sent from the hospital dialog. It closes the
 * loading dialog and passes the result on unchanged.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;

import java.util.HashMap;

import com.tencent.qixiongapp.util.AppLog;

class AddMedicPointCallback implements ResponseCallback {
    final MedicPointDialogClickListener parent;

    AddMedicPointCallback(MedicPointDialogClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(int resultCode, HashMap map) {
        AppLog.info("HospitalActivity", "aAddSelectMedicPoint:" + resultCode + ", " + map);
        BaseActivity.dismissLoadingDialog();
        // The chain runs from the dialog listener to MedicPointInfoCallback to
        // HospitalClickListener, whose activity applies the shared result handling used by
        // TreatHeroListCallback.
        parent.parent.parent.activity.handleResult(resultCode, map);
    }
}
