/*
 * Handles the reply to the heal-hero request from slot_button3. On success it shows "操作成功" and
 * reloads campaign info when heroes are selected. On a server error it shows the message.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class ExpeditionOperateCallback implements ResponseCallback {

    final ExpeditionClickListener parent;

    ExpeditionOperateCallback(ExpeditionClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(int code, HashMap ret) {
        // Ignored once the activity is finishing or when the transport code is non-zero.
        if (!parent.activity.isFinishing() && code == 0) {
            JSONObject ob = null;
            try {
                ob = (JSONObject) ret.get("response");
                int resultState = ob.getInt("ret");
                if (resultState == 0) {
                    ToastUtil.showToast(parent.activity, "操作成功");
                    // With no selected hero ids the refresh is skipped, so only the toast appears.
                    if (parent.activity.selectedHeroIds.length() != 0) {
                        parent.activity.fetchCampaignInfo();
                    }
                } else {
                    String msg = ob.getString("msg");
                    ToastUtil.showToast(parent.activity, msg);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
