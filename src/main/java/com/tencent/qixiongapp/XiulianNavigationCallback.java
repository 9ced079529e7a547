package com.tencent.qixiongapp;

import android.content.Intent;

/**
 * Opens XiulianActivity after navigation to the building completes. buildingId is not read.
 */
class XiulianNavigationCallback implements NavigationCallback {

    final MainCityItemClickListener2 listener;

    XiulianNavigationCallback(MainCityItemClickListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void onComplete(int buildingId) {
        Intent intent = new Intent();
        intent.setClass(listener.activity, XiulianActivity.class);
        listener.activity.startActivity(intent);
    }

}
