/*
 * Handles both buttons of the challenge dialog; the left one spends an item to join the battle
 * when itemNum is above zero, and otherwise warns that none are left.
 */
package com.tencent.qixiongapp;

import android.app.Dialog;
import android.view.View;

import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.util.ToastUtil;

/**
 * 挑战对话框的按钮点击事件
 */
class BattleDialogClickListener implements View.OnClickListener {

    final Dialog dialog;
    final BattleItemClickListener parent;

    BattleDialogClickListener(BattleItemClickListener parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // This case has no break, so it runs on into btn_right and the dialog is dismissed
            // after either outcome.
            case R.id.btn_left:
                if (parent.adapter.activity.chapterAdapter.itemNum > 0) {
                    parent.adapter.activity.showLoading();
                    GameRequests.joinBattle("", parent.battle.battleId + "", new BattleDialogCallback(this));
                } else {
                    ToastUtil.showToast(parent.adapter.activity, "没有鲁班令！");
                }
            case R.id.btn_right:
                dialog.dismiss();
                break;
        }
    }
}
