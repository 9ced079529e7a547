/*
 * Handles the direct fast-select reply on the is7Vip path. It hides progress first. On success it
 * reloads the fragment's missions and toasts the server's res text. A non-zero ret toasts msg, and
 * a failed request toasts a generic failure.
 */
package com.tencent.qixiongapp.fragment;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

class SpeedUpQueryCallback implements ResponseCallback {

    final SpeedUpCallback parent;

    SpeedUpQueryCallback(SpeedUpCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(int code, HashMap obj) {
        AppLog.info("DailyFragment aFastSelectQuery", code + ", " + obj);

        parent.dailyFragment.hideProgress();
        if (code == 0) {
            JSONObject response = (JSONObject) obj.get("response");
            try {
                if (response.getInt("ret") == 0) {
                    // The reload starts before res is read. A reply without res still refreshes
                    // the list, but it throws JSONException and skips the toast.
                    parent.dailyFragment.loadData();
                    JSONObject data = response.getJSONObject("data");
                    ToastUtil.showToast(parent.dailyFragment.getActivity(),
                            "操作成功，" + data.getString("res"));
                } else {
                    ToastUtil.showToast(parent.dailyFragment.getActivity(), response.getString("msg"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastUtil.showToast(parent.dailyFragment.getActivity(), "操作失败");
        }
    }
}
