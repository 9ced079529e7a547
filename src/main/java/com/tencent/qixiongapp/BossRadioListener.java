/*
 * Receives check changes from the boss screen's radio group and acts on none of them;
 * BossClickListener reads tabRadio's checked state itself when it sends a reward.
 */
package com.tencent.qixiongapp;

import android.widget.RadioGroup;

// 该监听器为Radio标签添加监听逻辑，目前不做任何处理
class BossRadioListener implements RadioGroup.OnCheckedChangeListener {
    final BossActivity activity;

    BossRadioListener(BossActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId)
    {
    }
}
