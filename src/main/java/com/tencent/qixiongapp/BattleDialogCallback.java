/*
 * Runs after the item-based join request: it closes the loading dialog, opens CrossLevelActivity
 * and finishes the level page, whatever aRet and the response hold.
 */
package com.tencent.qixiongapp;

import android.content.Intent;

import com.tencent.qixiongapp.network.ResponseCallback;

import java.util.HashMap;

/**
 * 用鲁班令进入关卡的点击回调
 */
class BattleDialogCallback implements ResponseCallback {

    final BattleDialogClickListener parent;

    BattleDialogCallback(BattleDialogClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(int aRet, HashMap aResult) {
        BaseActivity.dismissLoadingDialog();
        Intent intent = new Intent();
        intent.setClass(parent.parent.adapter.activity, CrossLevelActivity.class);
        // The new activity is started through the adapter's context, which is the hosting
        // fragment's activity, while the level page itself is finished.
        parent.parent.adapter.context.startActivity(intent);
        parent.parent.adapter.activity.finish();
    }
}
