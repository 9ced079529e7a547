/*
 * Handles the reply to sending an army into battle. On success it resets the expedition screen and
 * opens PersonalMilitaryActivity for a result. On a server error it shows a toast.
 */
package com.tencent.qixiongapp;

import android.content.Intent;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class ExpeditionMilitaryCallback implements ResponseCallback {
    final ExpeditionClickListener parent;

    ExpeditionMilitaryCallback(ExpeditionClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(int code, HashMap ret) {
        // Skips everything when the screen is finishing or the transport code is non-zero; no
        // message is shown then.
        if (!parent.activity.isFinishing() && code == 0) {
            JSONObject ob = null;
            try {
                ob = (JSONObject) ret.get("response");
                int resultState = ob.getInt("ret");
                if (resultState == 0) {
                    // The reset runs before the military screen opens, so returning shows a
                    // cleared expedition screen.
                    parent.activity.resetState();
                    Intent intent = new Intent();
                    intent.setClass(parent.activity, PersonalMilitaryActivity.class);
                    // Request code 180 lets ExpeditionActivity tell this return apart from 120 and
                    // 160.
                    parent.activity.startActivityForResult(intent, 180);
                } else {
                    String msg = ob.getString("msg");
                    ToastUtil.showToast(parent.activity, "获取信息失败，" + msg);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
