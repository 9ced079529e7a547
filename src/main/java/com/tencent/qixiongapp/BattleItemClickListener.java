/*
 * Chooses how a tapped stage is entered from the activity's BabelState: free attempts first, then
 * item attempts through a confirmation dialog, and otherwise a toast saying today's attempts are
 * gone.
 */
package com.tencent.qixiongapp;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import com.tencent.qixiongapp.model.BattleStage;
import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.util.DialogBuilder;
import com.tencent.qixiongapp.util.ToastUtil;

/**
 * 点击关卡界面的每一项事件
 */
class BattleItemClickListener implements View.OnClickListener {

    final BattleListAdapter adapter;
    final BattleStage battle;

    BattleItemClickListener(BattleListAdapter adapter, BattleStage battle) {
        this.adapter = adapter;
        this.battle = battle;
    }

    @Override
    public void onClick(View v) {
        // Used counts are compared with their maximums, e.g. freeBabelTimes 5 of 5 with
        // itemBabelTimes 1 of 3 skips the free join and opens the dialog.
        if(adapter.activity.chapterAdapter.freeBabelTimes < adapter.activity.chapterAdapter.maxFreeBabelTimes){
            adapter.activity.showLoading();
            GameRequests.joinBattle("", battle.battleId + "", new JoinBattleCallback(this));
        }else if(adapter.activity.chapterAdapter.itemBabelTimes < adapter.activity.chapterAdapter.maxItemBabelTimes){
            DialogBuilder builder = new DialogBuilder().create(adapter.activity);
            Dialog dialog = builder.getDialog();
            // One listener serves both dialog buttons and tells them apart by view id.
            BattleDialogClickListener listener = new BattleDialogClickListener(this, dialog);
            builder.setContentView(LayoutInflater.from(adapter.activity).inflate(R.layout.layout_dialog_stage_challenge, null)).setLeftButton(R.id.btn_left, listener).setRightButton(R.id.btn_right, listener).show();
        }else{
            ToastUtil.showToast(adapter.activity, "今日次数已全部用完，请明天再来。");
        }
    }
}
