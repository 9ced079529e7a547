package com.tencent.qixiongapp;

import android.view.View;

class PowerClickListener implements View.OnClickListener {

    final PowerChoiceActivity activity;

    PowerClickListener(PowerChoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Both header buttons close the screen. Other ids do nothing.
        switch (view.getId()) {
            case R.id.btn_refresh:
            case R.id.btn_close: // 关闭
                activity.finish();
                break;
        }
    }
}
