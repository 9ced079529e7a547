/*
 * Reply handler for the speed-up price query started from a building row's button. It turns the
 * whole result map into a RechargeInfo, and the adapter, reached as outer.adapter, builds the
 * option view from it. That view is shown in a dialog whose two buttons share one
 * BuildingFastSelectClickListener. The listener is given this callback, so the later steps can
 * reach back to the adapter and the row position.
 */
package com.tencent.qixiongapp.adapter;

import android.app.Dialog;
import android.view.View;

import java.util.HashMap;

import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.DialogBuilder;
import com.tencent.qixiongapp.model.RechargeInfo;

/**
 * 显示钻石获取提示框的回调函数
 */
class BuildingFastInfoCallback
        implements ResponseCallback {
    final BuildingButtonClickListener outer;
    /**
     * Row index of the building; BuildingFastSelectCallback reads it through the listener to
     * restart the speed-up for the same row.
     */
    final int                         position;

    BuildingFastInfoCallback(
            BuildingButtonClickListener aThis,
            int                         p) {
        outer = aThis;
        position = p;
    }

    @Override
    public void onResult(
            int     type,
            HashMap result) {
        // Builds and shows the speed-up option dialog from the price reply. The dialog is shown
        // for any reply type, because type is only logged.
        AppLog.info(CastleBuildingAdapter.logTag, "aGetFastInfo" + type + ", " + result);
        //弹出buildingOptionDialog
        RechargeInfo rechargeInfo = new RechargeInfo(result);
        //获取对话框的view
        View contentView = outer.adapter.buildOptionView(rechargeInfo);
        //显示对话框
        DialogBuilder dialogBuilder = new DialogBuilder().create(
                outer.adapter
                        .context);
        // The dialog is taken before the listener is built, because the listener closes it.
        Dialog dialog = dialogBuilder.getDialog();
        // Left confirms the chosen speed-up option and dialog_cancel_button only closes the
        // dialog.
        BuildingFastSelectClickListener listener = new BuildingFastSelectClickListener(this, contentView, dialog);
        dialogBuilder
                .setContentView(contentView)
                .setLeftButton(R.id.left_button, listener)
                .setRightButton(R.id.dialog_cancel_button, listener)
                .show();
    }
}
