/*
 * NavigationCallback that opens XiulianActivity from the listener's activity when navigation
 * completes. The buildingId argument is not read.
 */
package com.tencent.qixiongapp;

import android.content.Intent;

class XiulianNavigationCallback implements NavigationCallback {

    final ModuleEntryClickListener listener;

    XiulianNavigationCallback(ModuleEntryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onComplete(int buildingId) {
        Intent intent = new Intent();
        intent.setClass(listener.activity, XiulianActivity.class);
        listener.activity.startActivity(intent);
    }

}
