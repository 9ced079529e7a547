/*
 * Toggles the boss screen's infoLayout from the touch events of the view it listens to.
 */
package com.tencent.qixiongapp;

import android.view.MotionEvent;
import android.view.View;

// 该监听器监听触屏操作，按下时显示说明，抬起时隐藏说明
class BossTouchListener implements View.OnTouchListener {
    final BossActivity activity;

    BossTouchListener(BossActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent e)
    {
        // Action 0 is ACTION_DOWN and 1 is ACTION_UP; other actions change nothing.
        switch (e.getAction())
        {
            case 1:
                this.activity.infoLayout.setVisibility(View.GONE);
                return false;
            case 0:
                this.activity.infoLayout.setVisibility(View.VISIBLE);
                return false;
            default:
        }
        // Returning false leaves the event unconsumed, so the view's own touch and click handling
        // still runs.
        return false;
    }
}
