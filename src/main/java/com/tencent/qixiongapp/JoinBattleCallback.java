/*
 * Handles the free-attempt join response: on ret 0 it opens CrossLevelActivity and finishes the
 * level page, and a transport error shows a network toast.
 */
package com.tencent.qixiongapp;

import android.content.Intent;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 关卡点击事件的回调函数
 */
class JoinBattleCallback implements ResponseCallback {

    final BattleItemClickListener parent;

    JoinBattleCallback(BattleItemClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(int aRet, HashMap aResult) {
        // The loading dialog is closed first, so it goes away on every outcome.
        BaseActivity.dismissLoadingDialog();
        AppLog.info("GeneralLevelPageActivity", " aJoinBattle " + aRet + ", " + aResult);
        if (aRet == 0) {
            JSONObject response;
            try {
                response = (JSONObject) aResult.get("response");
                // A nonzero ret leaves the page open with no message.
                if (response.getInt("ret") == 0) {
                    Intent intent = new Intent();
                    intent.setClass(parent.adapter.activity, CrossLevelActivity.class);
                    // The new activity is started from the adapter's context while the level page
                    // is finished, so back navigation does not return to the stage list.
                    parent.adapter.context.startActivity(intent);
                    parent.adapter.activity.finish();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastUtil.showToast(parent.adapter.activity, "网络异常");
        }
    }
}
