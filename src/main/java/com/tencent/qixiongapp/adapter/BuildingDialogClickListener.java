/*
 * Handles the two buttons of the dialog that confirms cancelling a building upgrade. Confirm sends
 * the cancel request with a CancelBuildingCallback and closes the dialog at once, without waiting
 * for the reply. Both buttons leave the dialog closed.
 */
package com.tencent.qixiongapp.adapter;

import android.app.Dialog;
import android.view.View;

import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.network.GameRequests;

/**
 * 取消建筑升级对话框的按钮点击事件监听器
 */
class BuildingDialogClickListener
        implements View.OnClickListener {
    final CastleItemClickListener adapterHolder;
    final Dialog dialog;

    BuildingDialogClickListener(
            CastleItemClickListener mMe,
            Dialog mDialog) {
        this.adapterHolder = mMe;
        this.dialog = mDialog;
    }

    @Override
    public void onClick(View v) {
        // Confirm cancels the queued upgrade; cancel only closes the dialog.
        switch (v.getId()) {
            case R.id.confirm:
                adapterHolder.owner.requestData();
                // The confirm button's tag must hold the queue id as an Integer, or the cast
                // throws.
                int queueId = (Integer) v.getTag();
                //取消建筑升级
                GameRequests.cancelBuilding(adapterHolder.owner.context, "" + queueId, new CancelBuildingCallback(
                        BuildingDialogClickListener.this
                ));
                dialog.cancel();
                break;
            case R.id.cancel:
                dialog.cancel();
                break;
        }
    }
}
