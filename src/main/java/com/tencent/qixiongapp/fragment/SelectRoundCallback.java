/*
 * Completes enterChallenge. On a successful selectRound reply it starts ChallengeActivity with the
 * round type and finishes the current activity; otherwise it shows the server msg or a generic
 * failure toast.
 */
package com.tencent.qixiongapp.fragment;

import android.content.Intent;

import com.tencent.qixiongapp.ChallengeActivity;
import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class SelectRoundCallback implements ResponseCallback {

    final ChongLouFragment fragment;

    SelectRoundCallback (ChongLouFragment fr) {
        fragment = fr;
    }

    @Override
    public void onResult(int code, HashMap param) {
        // Progress is hidden before any check, so it also disappears on errors.
        fragment.hideProgress();
        AppLog.info("ChongLouFragment", "aSelectRound " + code + ", " + param);
        if (code == 0) {
            try {
                JSONObject json = (JSONObject)param.get("response");
                if (json.getInt("ret") == 0) {
                    Intent i = new Intent();
                    // roundType travels under the CHONGLOU_TYPE key.
                    i.putExtra("CHONGLOU_TYPE", fragment.roundType);
                    i.setClass(fragment.getActivity(), ChallengeActivity.class);
                    fragment.startActivity(i);
                    // Finishing the host activity means back navigation from the challenge screen
                    // does not return to it.
                    fragment.getActivity().finish();
                } else {
                    ToastUtil.showToast(fragment.getActivity(), json.getString("msg"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastUtil.showToast(fragment.getActivity(), "操作失败");
        }
    }
}
