/*
 * Same handling as SpeedUpQueryCallback, but for the dialog path. It reaches the fragment through
 * three parent links: dialog listener, then info callback, then SpeedUpCallback. Success reloads
 * missions and toasts res, a non-zero ret toasts msg, and a failed request toasts a failure.
 */
package com.tencent.qixiongapp.fragment;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

class SpeedUpResultCallback implements ResponseCallback {

    final SpeedUpDialogClickListener parent;

    SpeedUpResultCallback(SpeedUpDialogClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(int statusCode, HashMap obj) {
        AppLog.info("DailyFragment aFastSelectQuery", statusCode + ", " + obj);

        // Clears the progress that the dialog listener showed before sending.
        parent.parent.parent.dailyFragment.hideProgress();
        if (statusCode == 0) {
            JSONObject response = (JSONObject) obj.get("response");
            try {
                if (response.getInt("ret") == 0) {
                    // Reloads before reading res, so a reply missing res still refreshes the list
                    // but throws and skips the success toast.
                    parent.parent.parent.dailyFragment.loadData();
                    JSONObject data = response.getJSONObject("data");
                    ToastUtil.showToast(parent.parent.parent.dailyFragment.getActivity(),
                            "操作成功，" + data.getString("res"));
                } else {
                    ToastUtil.showToast(parent.parent.parent.dailyFragment.getActivity(),
                            response.getString("msg"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastUtil.showToast(parent.parent.parent.dailyFragment.getActivity(), "操作失败");
        }
    }
}
