/*
 * Click handler for mission action buttons that picks the action from the button's current label.
 * "执行" sends a do-mission request answered by ExecuteResultCallback, and "加速" hands the id to the
 * fragment's speed-up flow.
 */
package com.tencent.qixiongapp.fragment;

import android.view.View;
import android.widget.Button;

import com.tencent.qixiongapp.network.GameRequests;

class ExecuteClickListener implements View.OnClickListener {

    final ChongLouItemFragment dailyFragment;

    ExecuteClickListener(ChongLouItemFragment dailyFragment) {
        this.dailyFragment = dailyFragment;
    }

    @Override
    public void onClick(View v) {
        Button btn = (Button) v;
        // The tag must be an Integer. A missing tag throws when unboxed.
        int missionId = (Integer) v.getTag();
        if ("执行".equals(btn.getText())) {
            GameRequests.doDailyMission(dailyFragment.getActivity(),
                    missionId, new ExecuteResultCallback(this, v));
        } else if ("加速".equals(btn.getText())) {
            dailyFragment.speedUpMission(missionId);
        }
    }
}
