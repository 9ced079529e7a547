/*
 * Handles the reply to a do-mission request for ChongLouItemFragment by storing the returned uDmId
 * as the tag of the view passed in. Only a zero code with a zero ret changes the tag. A non-zero
 * ret shows the server message unless that message names a null pointer exception.
 */
package com.tencent.qixiongapp.fragment;

import android.view.View;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

class DoMissionCallback implements ResponseCallback {

    final ChongLouItemFragment dailyFragment;
    final View view;

    DoMissionCallback(ChongLouItemFragment dailyFragment, View view) {
        this.dailyFragment = dailyFragment;
        this.view = view;
    }

    @Override
    public void onResult(int code, HashMap obj) {
        AppLog.info("DailyFragment", "aGetDoMission " + code + ", " + obj);
        if (code == 0) {
            JSONObject response;
            try {
                response = (JSONObject) obj.get("response");
                int ret = response.getInt("ret");
                if (ret == 0) {
                    JSONObject data = response.getJSONObject("data");
                    // A reply without uDmId stores 0, so the tag is still replaced with an Integer
                    // rather than left at its old value.
                    int uDmId = (data.has("uDmId")) ? data.getInt("uDmId") : 0;
                    view.setTag(uDmId);
                } else {
                    String message = response.getString("msg");
                    // Messages containing that exception name are suppressed. All other messages
                    // are shown as sent.
                    if (message.indexOf("java.lang.NullPointerException") == -1) {
                        ToastUtil.showToast(
                                dailyFragment.getActivity(), message);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
