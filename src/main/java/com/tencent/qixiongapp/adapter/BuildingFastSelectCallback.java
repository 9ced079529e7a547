/*
 * Handles the reply to the speed-up option request sent by BuildingFastSelectClickListener,
 * reaching the adapter through outer.outer.outer. It always logs and hides loading first. A zero
 * type with ret 0 toasts data.res and calls startSpeedUp for the row stored in
 * BuildingFastInfoCallback. Any nonzero type toasts a failure message.
 */
package com.tencent.qixiongapp.adapter;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

class BuildingFastSelectCallback
        implements ResponseCallback {
    /**
     * Link back to the dialog listener; from it the chain leads to BuildingFastInfoCallback for
     * the position and to the adapter.
     */
    final BuildingFastSelectClickListener outer;

    BuildingFastSelectCallback(BuildingFastSelectClickListener fastSelectClickListener2) {
        outer = fastSelectClickListener2;
    }

    @Override
    public void onResult(
            int     type,
            HashMap result) {
        AppLog.info(CastleBuildingAdapter.logTag, "aFastSelectQuery" + type + ", " + result);
        // Loading is hidden first, for every reply type.
        outer.outer.outer.adapter.hideLoading();
        if (type == 0) {
            JSONObject response = (JSONObject) result.get("response");
            try {
                // On ret 0 the server's data.res text is shown, then the same row is refetched. A
                // nonzero ret shows nothing.
                if (response.getInt("ret") == 0) {
                    JSONObject data = response.getJSONObject("data");
                    ToastUtil.showToast(outer.outer.outer.adapter.context, data.getString("res"));
                    outer.outer.outer.adapter.startSpeedUp(outer.outer.position);
                }
            } catch (JSONException e) {
                // A JSONException, such as a missing data or res key, is only printed, so no toast
                // appears.
                e.printStackTrace();
            }
        } else {
            ToastUtil.showToast(outer.outer.outer.adapter.context, "操作失败");
        }
    }
}
