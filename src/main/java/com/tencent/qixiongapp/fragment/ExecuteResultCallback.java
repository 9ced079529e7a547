/*
 * Handles the result of executing a daily mission. On success it toasts, reloads the fragment's
 * mission list and passes the clicked view to refreshDoingMissionId. On a non-zero ret it shows
 * the server message. It reaches the fragment through the ExecuteClickListener that created it.
 */
package com.tencent.qixiongapp.fragment;

import android.view.View;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

class ExecuteResultCallback implements ResponseCallback {

    final ExecuteClickListener clickListener;
    final View view;

    ExecuteResultCallback(ExecuteClickListener clickListener, View view) {
        this.clickListener = clickListener;
        this.view = view;
    }

    @Override
    public void onResult(int code, HashMap obj) {
        AppLog.info("DailyFragment", "mClickListener " + obj);
        // A non-zero code, meaning the request itself failed, is silent apart from the log line
        // above.
        if (code == 0) {
            JSONObject response;
            try {
                response = (JSONObject) obj.get("response");
                int ret = response.getInt("ret");
                if (ret == 0) {
                    ToastUtil.showToast(
                            clickListener.dailyFragment.getActivity(), "操作成功");
                    // The reload and the doing-mission refresh both run only when ret is 0.
                    clickListener.dailyFragment.loadData();
                    clickListener.dailyFragment.refreshDoingMissionId(view);
                } else {
                    ToastUtil.showToast(
                            clickListener.dailyFragment.getActivity(), response.getString("msg"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
