/*
 * Closes RelicsFightActivity when button1 or button_right is clicked; clicks from any other view
 * are ignored.
 */
package com.tencent.qixiongapp;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final RelicsFightActivity activity;

    FinishClickListener(RelicsFightActivity fightActivity) {
        activity = fightActivity;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button1:
            case R.id.button_right:
                activity.finish();
        }
    }
}
