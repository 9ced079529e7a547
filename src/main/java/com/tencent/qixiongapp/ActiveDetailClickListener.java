/*
 * Sends a mission commit for the activity detail page when a tagged view is clicked, and passes
 * the server reply to an ActMissionCallback that holds this listener.
 */
package com.tencent.qixiongapp;

import android.view.View;

import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.util.AppLog;

// 该监听器监听活动详情页面的点击逻辑
class ActiveDetailClickListener implements View.OnClickListener {
    final ActiveDetailActivity activity;

    ActiveDetailClickListener(ActiveDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // The clicked view's tag must be an Integer; it is the value passed to commitActMission,
        // and a missing or non-Integer tag throws here.
        int i = ((Integer)v.getTag()).intValue();
        AppLog.info("ActiveDetailActivity", " getClickListener " + i);
        GameRequests.commitActMission(this.activity, i, new ActMissionCallback(this));
    }
}
