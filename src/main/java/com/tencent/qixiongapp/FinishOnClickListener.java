/*
 * Closes the owning BaseTabActivity on any click; BaseTabActivity attaches it to both the left and
 * right title buttons.
 */
package com.tencent.qixiongapp;

import android.view.View;

// 该监听器用来为每个Button设置OnClickListener的逻辑，所有的点击都是退回到前一个页面
class FinishOnClickListener implements View.OnClickListener {
    final BaseTabActivity activity;

    FinishOnClickListener(BaseTabActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        this.activity.finish();
    }
}
