/*
 * First step of speeding up a mission, branching on the is7Vip flag after a successful reply. A
 * value of 1 sends fastSelectQuery immediately with "-1", "1" and "6", handled by
 * SpeedUpQueryCallback. Any other value asks getFastInfo for the options, and SpeedUpInfoCallback
 * then shows a choice dialog. Both later callbacks reach the fragment and missionId through this
 * object.
 */
package com.tencent.qixiongapp.fragment;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.ToastUtil;

class SpeedUpCallback implements ResponseCallback {

    final ChongLouItemFragment dailyFragment;
    final int missionId;

    SpeedUpCallback(ChongLouItemFragment dailyFragment, int missionId) {
        this.dailyFragment = dailyFragment;
        this.missionId = missionId;
    }

    @Override
    public void onResult(int code, HashMap obj) {
        // A non-zero code does nothing here, not even a toast.
        if (code == 0) {
            JSONObject response;
            JSONObject data;
            try {
                response = (JSONObject) obj.get("response");
                int ret = response.getInt("ret");
                if (ret == 0) {
                    data = response.getJSONObject("data");
                    // A missing flag counts as 0 and takes the dialog path.
                    int is7Vip = data.has("is7Vip") ? data.getInt("is7Vip") : 0;
                    if (is7Vip == 1) {
                        dailyFragment.showProgress();
                        GameRequests.fastSelectQuery(dailyFragment.getActivity(), "" + missionId,
                                "-1", "1", "6", new SpeedUpQueryCallback(this));
                    } else {
                        dailyFragment.showProgress();
                        GameRequests.getFastInfo(dailyFragment.getActivity(), "" + missionId,
                                "6", new SpeedUpInfoCallback(this));
                    }
                } else {
                    ToastUtil.showToast(dailyFragment.getActivity(), "操作失败，" + response.getString("msg"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
