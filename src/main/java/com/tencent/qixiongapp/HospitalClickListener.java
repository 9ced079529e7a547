package com.tencent.qixiongapp;

import android.view.View;

import com.tencent.qixiongapp.network.GameRequests;

/**
 * Handles the treat, buy-ointment and treat-all buttons and the back/title views of
 * HospitalActivity.
 */
class HospitalClickListener implements View.OnClickListener {
    final HospitalActivity activity;

    HospitalClickListener(HospitalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_buy:
                // Each request shows the loading dialog, and its callback dismisses it.
                activity.showLoadingDialog();
                // The tag must hold an Integer hero id. A null tag throws when unboxed.
                int hid = (Integer) view.getTag();
                GameRequests.treatHero(activity, hid, new TreatHeroCallback4(this));
                break;
            case R.id.button_buycao:
                activity.showLoadingDialog();
                GameRequests.getMedicPointInfo(activity, new MedicPointInfoCallback(this));
                break;
            case R.id.button_one_buy:
                activity.showLoadingDialog();
                GameRequests.getTreatHeroList(activity, new TreatHeroListCallback(this));
                break;
            case R.id.back:
            case R.id.title:
                activity.finish();
                break;
        }
    }
}
