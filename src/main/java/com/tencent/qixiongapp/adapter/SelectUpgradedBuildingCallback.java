/*
 * After a level-up, stores the building's new state and puts its queue id on the row's two
 * buttons. A later speed-up or cancel click then sends the queue id instead of the building id.
 */
package com.tencent.qixiongapp.adapter;

import android.view.ViewGroup;
import android.widget.Button;

import java.util.HashMap;

import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.model.BuildingInfo;

class SelectUpgradedBuildingCallback
        implements ResponseCallback {
    final BuildingLevelUpCallback outer;

    SelectUpgradedBuildingCallback(BuildingLevelUpCallback aThis) {
        outer = aThis;
    }

    @Override
    public void onResult(
            int     type,
            HashMap result) {
        AppLog.info(CastleBuildingAdapter.logTag, "aListCastleBui.aSelectCasBui " + type + ", " + result);

        BuildingInfo builingInfo = (BuildingInfo) outer.outer.adapter.items.get(outer.position);
        builingInfo.setStatus("UPGRADE");
        builingInfo.loadFromResponse(result);

        //更新按钮上的队列号tag
        ViewGroup vg = (ViewGroup) outer.view.getParent();
        Button    b1 = (Button) vg.findViewById(R.id.castle_speedup_button);
        b1.setTag(builingInfo.queueId);
        Button b2 = (Button) vg.findViewById(R.id.buiding_button);
        b2.setTag(builingInfo.queueId);
    }
}
