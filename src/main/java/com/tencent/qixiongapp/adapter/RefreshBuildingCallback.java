/*
 * Writes a refreshed building record into one list row after the request made by
 * CastleBuildingAdapter.startSpeedUp.
 */
package com.tencent.qixiongapp.adapter;

import java.util.HashMap;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.model.BuildingInfo;

class RefreshBuildingCallback
        implements ResponseCallback {
    final int                  position;
    final CastleBuildingAdapter adapter;

    RefreshBuildingCallback(
            CastleBuildingAdapter porigin,
            int                   pos) {
        adapter = porigin;
        position = pos;
    }

    @Override
    public void onResult(
            int     type,
            HashMap result) {
        AppLog.info(CastleBuildingAdapter.logTag, "updateBuiData.aListCastleBui.aSelectCasBui " + type + ", " + result);
        BuildingInfo builingInfo = (BuildingInfo) adapter.items.get(position);
        // The item is marked FINISH whatever type arrives, and this happens before
        // loadFromResponse, so any status that call sets overrides it. notifyDataSetChanged then
        // redraws rows from the updated items.
        builingInfo.setStatus("FINISH");
        builingInfo.loadFromResponse(result);
        adapter.notifyDataSetChanged();
    }
}
