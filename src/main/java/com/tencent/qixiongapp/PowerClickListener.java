package com.tencent.qixiongapp;

import android.view.View;

class PowerClickListener implements View.OnClickListener {

    final PowerChoiceActivity activity;

    PowerClickListener(PowerChoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The back icon and back text both close the screen. Other ids do nothing.
        switch (view.getId()) {
            case R.id.back:
            case R.id.back_text: // 关闭
                activity.finish();
                break;
        }
    }
}
