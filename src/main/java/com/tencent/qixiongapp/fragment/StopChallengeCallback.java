/*
 * Handles the stopChallenge reply sent from StopDialogListener. On success it shows a toast and
 * dismisses the stop dialog. On a server error or a failed request it only shows a toast, so the
 * dialog stays open for another try or a cancel.
 */
package com.tencent.qixiongapp.fragment;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class StopChallengeCallback implements ResponseCallback {

    final StopDialogListener stopDialogListener;

    StopChallengeCallback (StopDialogListener sl) {
        stopDialogListener = sl;
    }

    @Override
    public void onResult(int code, HashMap param) {
        AppLog.info("ChongLouFragment", "aStopChallenge " + code + ", " + param);
        if (code == 0) {
            try {
                JSONObject json = (JSONObject)param.get("response");
                if (json.getInt("ret") == 0) {
                    // The activity is reached through the listener, callback and click-listener
                    // chain back to ChongLouFragment.
                    ToastUtil.showToast(stopDialogListener.joinTypeCallback.clickListener.fragment.getActivity(), "成功退出颠倒重楼");
                    stopDialogListener.dialog.dismiss();
                } else {
                    ToastUtil.showToast(stopDialogListener.joinTypeCallback.clickListener.fragment.getActivity(), json.getString("msg"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastUtil.showToast(stopDialogListener.joinTypeCallback.clickListener.fragment.getActivity(), "操作失败");
        }
    }
}
