/*
 * Writes fresh building data into the row whose upgrade was just cancelled; it is reached through
 * the UpgradeCallback that sent the request.
 */
package com.tencent.qixiongapp.adapter;

import java.util.HashMap;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.model.BuildingInfo;

/**
 * 拉取单个建筑信息的响应函数
 */
class SelectBuildingCallback
        implements ResponseCallback {
    final int            position;
    final UpgradeCallback outer;

    SelectBuildingCallback(
            UpgradeCallback ugCallback,
            int             p) {
        outer = ugCallback;
        position = p;
    }

    @Override
    public void onResult(
            int     type,
            HashMap result) {
        AppLog.info(CastleBuildingAdapter.logTag, "aListCastleBui.aSelectCasBui " + type + ", " + result);
        // position is the index read from the clicked button when the cancel was sent. The item is
        // forced to FINISH before the response data is loaded, and then the list redraws.
        BuildingInfo builingInfo = (BuildingInfo) outer.parentListener.adapter.items.get(position);
        builingInfo.setStatus("FINISH");
        builingInfo.loadFromResponse(result);
        outer.parentListener.adapter.notifyDataSetChanged();
    }
}
