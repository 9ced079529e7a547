/*
 * Reacts to taps on GovernmentActivity. An enter button opens the event screen chosen by the tag
 * GovernmentAdapter stored on it. Either header button ends the activity with RESULT_OK for the
 * activity that started it.
 */
package com.tencent.qixiongapp;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Handles the event entry buttons and the two header buttons of GovernmentActivity.
 */
class GovernmentClickListener implements View.OnClickListener {
    final GovernmentActivity activity;

    GovernmentClickListener(GovernmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.government_event_enter:
                // The tag is the string the adapter set for event type 1 or 2. Only the random tag
                // opens RandomEventActivity, and a null or any other tag opens JulingdanActivity.
                String tag = (String) view.getTag();
                Intent intent = new Intent();

                if ("government_event_random".equals(tag)) {
                    intent.setClass(activity, RandomEventActivity.class);
                } else {
                    intent.setClass(activity, JulingdanActivity.class);
                }

                // The intent carries no extras, so the opened screen gets only its class and no
                // event data.
                activity.startActivity(intent);
                com.tencent.b.g.a(activity, tag, new String[0]);
                break;
            case R.id.challenge_btn:
            case R.id.chage_hero_btn:
                // Both header buttons set RESULT_OK before finishing.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                break;
        }
    }
}
