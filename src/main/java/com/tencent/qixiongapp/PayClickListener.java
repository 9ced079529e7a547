package com.tencent.qixiongapp;

import android.view.View;

class PayClickListener implements View.OnClickListener {

    final PayActivity activity;

    PayClickListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The back and close buttons both close PayActivity. Other ids do nothing.
        switch (view.getId()) {
            case R.id.toptitle_back_button:
            case R.id.toptitle_close_button: // 关闭
                activity.finish();
                break;
        }
    }
}
