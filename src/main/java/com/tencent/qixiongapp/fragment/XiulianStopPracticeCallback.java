/*
 * Handles the server's reply to stopping a hero's practice. On success it reloads the fragment's
 * hero list. On a nonzero ret it shows the server's msg, and on a nonzero status code it shows a
 * fixed failure toast. It reaches the fragment through PracticeClickListener.
 */
package com.tencent.qixiongapp.fragment;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

/**
 * Callback for stop practice requests
 *
 */
class XiulianStopPracticeCallback implements ResponseCallback {
    /**
     * Only its fragment field is used, for progress, toasts and the reload.
     */
    final PracticeClickListener parent;

    XiulianStopPracticeCallback(PracticeClickListener practiceClickListener) {
        parent = practiceClickListener;
    }

    /**
     * Progress is hidden first so it closes on every path, including network failure and bad JSON.
     * On ret 0 the hero list is reloaded; otherwise the server's msg is shown.
     */
    @Override
    public void onResult(int code, HashMap info) {
        parent.fragment.hideProgress();
        AppLog.info("XiulianFragment aStopHeroPractice ", "" + code + ", " + info);
        // This callback has no finishing-activity check, unlike the start-practice callback, so
        // the toasts and loadData are reached whatever the activity's state.
        if (code == 0) {
            try {
                // A missing "response" entry throws a NullPointerException, which is not caught.
                JSONObject json = (JSONObject) info.get("response");
                if (json.getInt("ret") == 0) {
                    parent.fragment.loadData();
                } else {
                    ToastUtil.showToast(parent.fragment.getActivity(), json.getString("msg"));
                }
            } catch (JSONException e) {
                // A JSONException is only printed, so the user sees no toast at all in that case.
                e.printStackTrace();
            }
        } else {
            // Every nonzero status code gets the same generic failure toast here.
            ToastUtil.showToast(parent.fragment.getActivity(), "操作失败");
        }
    }
}
