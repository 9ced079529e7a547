/*
 * NavigationCallback that opens TavernActivity from the listener's activity when navigation
 * completes. The buildingId argument is not read.
 */
package com.tencent.qixiongapp;

import android.content.Intent;

class TavernNavigationCallback implements NavigationCallback {

    final ModuleEntryClickListener listener;

    TavernNavigationCallback(ModuleEntryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onComplete(int buildingId) {
        Intent intent = new Intent();
        intent.setClass(listener.activity, TavernActivity.class);
        listener.activity.startActivity(intent);
    }

}
