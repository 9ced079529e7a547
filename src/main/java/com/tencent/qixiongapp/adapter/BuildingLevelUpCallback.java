/*
 * Handles the reply to a building level-up request for one row of the adapter reached as
 * outer.adapter. Loading is hidden first. On type 0 and ret 0 it relabels the clicked button 加速
 * and toasts the remaining time. It then marks the row's BuildingInfo as UPGRADE, requests the
 * building's queue entry with SelectUpgradedBuildingCallback and rebinds the list. A nonzero ret
 * toasts the server msg with tags stripped, and a nonzero type toasts a server error.
 */
package com.tencent.qixiongapp.adapter;

import android.view.View;

import java.util.HashMap;

import org.json.JSONObject;

import com.tencent.qixiongapp.model.BuildingInfo;
import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.StringUtil;
import com.tencent.qixiongapp.util.TimeUtil;
import com.tencent.qixiongapp.util.ToastUtil;

/**
 * 建筑升级请求的回调函数
 */
class BuildingLevelUpCallback
        implements ResponseCallback {
    final BuildingButtonClickListener outer;
    /**
     * Index into adapter.items of the building being upgraded; the status update and the queue
     * request both read the item at it.
     */
    final int                         position;
    final View                        view;

    BuildingLevelUpCallback(
            BuildingButtonClickListener aThis,
            int                         p,
            View                        v) {
        outer = aThis;
        position = p;
        view = v;
    }

    @Override
    public void onResult(
            int     type,
            HashMap result) {
        AppLog.info(CastleBuildingAdapter.logTag + " aLevelUpCastleBui", type + ", " + result);
        outer.adapter.hideLoading();
        // Type 0 means a reply arrived, and ret then decides success. Any other type only shows a
        // toast.
        if (type == 0) {
            try {
                JSONObject response = (JSONObject) result.get("response");
                AppLog.info(CastleBuildingAdapter.logTag + " result json:", response.toString());
                if (response.getInt("ret") == 0) {
                    //将“升级”按钮替换成”加速“按钮
                    if (outer.adapter.clickedButton != null) {
                        // The null check matters because clickedButton starts out null.
                        outer.adapter.clickedButton.setText("加速");
                    }
                    JSONObject data                = response.getJSONObject("data");
                    // data.time is the remaining build time in seconds. For example, 3661 is
                    // passed to TimeUtil.formatSeconds for the success toast.
                    final int  remainSeconds       = data.getInt("time");
                    final String remainSecondsText = TimeUtil.formatSeconds(remainSeconds);
                    ToastUtil.showToast(outer.adapter.context, "升级操作成功，剩余时间" + remainSecondsText);

                    //将升级状态设置为升级
                    ((BuildingInfo)outer.adapter.items.get(position)).status = "UPGRADE";

                    //成功后去拉取一个队列信息
                    GameRequests.selectCastleBuilding(outer.adapter.context, ((BuildingInfo)outer.adapter.items.get(position)).currentTime + "", ((BuildingInfo)outer.adapter.items.get(position)).position + "", new SelectUpgradedBuildingCallback(this));

                    // Rebinds at once with status UPGRADE. The queue id tags are corrected later
                    // by SelectUpgradedBuildingCallback.
                    outer.adapter.notifyDataSetChanged(); //刷新显示

                } else {
                    String msg = response.getString("msg");
                    // stripTags removes markup from the server msg before it is toasted.
                    msg = StringUtil.stripTags(msg);
                    ToastUtil.showToast(outer.adapter.context, msg);
                }
            } catch (Exception e) {
                // Any exception, such as a missing data or time key, is only printed, so no toast
                // is shown.
                e.printStackTrace();
            }
        } else {
            // Shown for any nonzero type; the result map is not read in that case.
            ToastUtil.showToast(outer.adapter.context, "服务器异常");
        }
    }
}
