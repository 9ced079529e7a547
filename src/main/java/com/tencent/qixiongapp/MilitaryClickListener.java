/*
 * Closes PersonalMilitaryActivity when the back or close title button is clicked. It sets
 * RESULT_OK first, so a caller that started the activity for a result receives that code; other
 * views are ignored.
 */
package com.tencent.qixiongapp;

import android.app.Activity;
import android.view.View;

class MilitaryClickListener implements View.OnClickListener {

    final PersonalMilitaryActivity activity;

    MilitaryClickListener(PersonalMilitaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toptitle_back_button:
            case R.id.toptitle_close_button: // 关闭
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                break;

        }
    }
}
