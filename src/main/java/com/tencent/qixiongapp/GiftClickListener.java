/*
 * Routes taps on the gift page. Each of the three claim buttons sends its own GameRequests call
 * with a matching callback. That callback holds this listener to reach the activity for toasts and
 * reloads. The back button and the title both close the page.
 */
package com.tencent.qixiongapp;

import android.view.View;

import com.tencent.qixiongapp.network.GameRequests;

class GiftClickListener implements View.OnClickListener {
    final GiftActivity activity;

    GiftClickListener(GiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.getgift_login:
                GameRequests.drawLoginGift(activity, new GiftDrawCallback(this));
                break;
            case R.id.getgift_reward:
                GameRequests.drawTodayLoginGift(activity, new GiftDayLoginCallback(this));
                break;
            case R.id.getgift_activity:
                GameRequests.drawActLoginGift(activity, new GiftActLoginCallback(this));
                break;
            case R.id.back:
            case R.id.title:
                activity.finish();
                break;
        }
    }
}
