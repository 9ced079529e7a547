/*
 * Dispatches taps on the hospital screen. Each request shows the loading dialog and sends one
 * GameRequests call. Its callback keeps this listener to reach the activity and closes the dialog
 * when the reply arrives. Back and close only finish the activity.
 */
package com.tencent.qixiongapp;

import android.view.View;

import com.tencent.qixiongapp.network.GameRequests;

class HospitalClickListener implements View.OnClickListener {
    final HospitalActivity activity;

    HospitalClickListener(HospitalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.action_button:
                activity.showLoading();
                // Each row's action button must carry the hero id as an Integer tag, because it is
                // unboxed here for treatHero.
                int hid = (Integer) view.getTag();
                GameRequests.treatHero(activity, hid, new HospitalTreatHeroCallback(this));
                break;
            case R.id.hospital_use_button:
                activity.showLoading();
                // This fetches the point options first; MedicPointInfoCallback builds the purchase
                // dialog from the reply.
                GameRequests.getMedicPointInfo(activity, new MedicPointInfoCallback(this));
                break;
            case R.id.hospital_buy_button:
                activity.showLoading();
                GameRequests.getTreatHeroList(activity, new TreatHeroListCallback(this));
                break;
            case R.id.toptitle_back_button:
            case R.id.toptitle_close_button:
                activity.finish();
                break;
        }
    }
}
