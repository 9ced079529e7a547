/*
 * Handles the first reply in the quicken flow for a practice command. It hides the progress; then,
 * only while the activity is alive and the request succeeded, it stores the extra cost and
 * percentage, shows progress again and asks for the consume list with the same command code and
 * level. PracticeConsumeListCallback receives this object, so it can reach commandCode, levelNum
 * and the fragment.
 */
package com.tencent.qixiongapp.fragment;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

/**
 * Callback for quicken practice requests
 * 
 *
 */
class PracQuickenCallback implements ResponseCallback {
    final int levelNum;
    final String commandCode;
    final XiulianFragment fragment;
    PracQuickenCallback(XiulianFragment xiulianFragment, String cmdCode, int num) {
        fragment = xiulianFragment;
        commandCode = cmdCode;
        levelNum = num;
    }

    @Override
    public void onResult(int code, HashMap info) {
        fragment.hideProgress();
        AppLog.info("XiulianFragment", "aHeroPracQuicken " + code + ", " + info);
        // Checked after hideProgress, so the dialog is still dismissed, but a screen that is gone
        // or closing gets no toast and no follow-up request.
        if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
            if (code == 0) {
                try {
                    JSONObject json = (JSONObject) info.get("response");
                    // On ret 0, extraCost and efficiencyPercent are stored on the fragment before
                    // the follow-up request. PracticeConsumeListCallback reads extraCost when it builds
                    // each row.
                    if (json.getInt("ret") == 0) {
                        JSONObject data = json.getJSONObject("data");
                        fragment.extraCost = data.getInt("costMoney");
                        fragment.efficiencyPercent = data.getInt("percentage");
                        //Get consumption info after quicken
                        fragment.showProgress();
                        GameRequests.getHeroPracticeConsumeList(fragment.getActivity(), commandCode, levelNum, new PracticeConsumeListCallback(this));
                    } else {
                        ToastUtil.showToast(fragment.getActivity(), json.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
