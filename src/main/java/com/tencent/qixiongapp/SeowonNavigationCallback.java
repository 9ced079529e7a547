/*
 * NavigationCallback that opens SeowonActivity from the listener's activity when navigation
 * completes. The buildingId argument is not read.
 */
package com.tencent.qixiongapp;

import android.content.Intent;

class SeowonNavigationCallback implements NavigationCallback {

    final ModuleEntryClickListener listener;

    SeowonNavigationCallback(ModuleEntryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onComplete(int buildingId) {
        Intent intent = new Intent();
        intent.setClass(listener.activity, SeowonActivity.class);
        listener.activity.startActivity(intent);
    }

}
