/*
 * NavigationCallback that opens HospitalActivity from the listener's activity when navigation
 * completes. The buildingId argument is not read.
 */
package com.tencent.qixiongapp;

import android.content.Intent;

class HospitalNavigationCallback implements NavigationCallback {

    final ModuleEntryClickListener listener;

    HospitalNavigationCallback(ModuleEntryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onComplete(int buildingId) {
        Intent intent = new Intent();
        intent.setClass(listener.activity, HospitalActivity.class);
        listener.activity.startActivity(intent);
    }

}
