/*
 * Closes the event-registration screen from its header. Back and refresh both call finish.
 */
package com.tencent.qixiongapp;

import android.view.View;

class EventRegistrationClickListener implements View.OnClickListener {

    final EventRegistrationActivity activity;

    EventRegistrationClickListener(EventRegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Ids other than the two header buttons are ignored.
        switch (v.getId()) {
            case R.id.header_back_button:
                activity.finish();
                break;
            case R.id.header_refresh_button:
                activity.finish();
                break;
        }
    }
}
