package com.tencent.qixiongapp;

import android.view.View;

class PayClickListener implements View.OnClickListener {

    final PayActivity activity;

    PayClickListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The back icon and back text both close PayActivity. Other ids do nothing.
        switch (view.getId()) {
            case R.id.back:
            case R.id.back_text: // 关闭
                activity.finish();
                break;
        }
    }
}
