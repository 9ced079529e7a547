/*
 * Applies the server's login-gift state to the gift page's reward section. On transport success it
 * switches on data.libaoState. State 0 hides the reward row, 1 shows it with an enabled claim
 * button, and 2 shows it with a disabled button and possibly a countdown. The award title and time
 * views are filled from the same data afterwards. This callback does not read ret, and it works on
 * the activity directly rather than through a click listener.
 */
package com.tencent.qixiongapp;

import android.view.View;

import com.tencent.qixiongapp.network.ResponseCallback;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

class GiftLoginCallback implements ResponseCallback {
    final GiftActivity activity;

    GiftLoginCallback(GiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int resultCode, HashMap map) {
        AppLog.info("GiftActivity", "aActLoginGiftBySFrom " + resultCode + ", " + map);
        if (resultCode == 0) {
            try {
                JSONObject response = (JSONObject) map.get("response");
                JSONObject data = response.getJSONObject("data");
                int libaoState = data.getInt("libaoState");
                // A state other than 0, 1 or 2 matches no case, so visibility and button stay as
                // they were and only the award text below is refreshed.
                switch (libaoState) {
                    case 0: {
                        activity.rewardLayout.setVisibility(View.GONE);
                        activity.rewardDivider.setVisibility(View.GONE);
                        break;
                    }
                    case 1: {
                        activity.rewardLayout.setVisibility(View.VISIBLE);
                        activity.rewardDivider.setVisibility(View.VISIBLE);
                        activity.claimButton.setEnabled(true);
                        activity.claimButton.setTextColor(activity.getResources().getColor(R.color.button_blue));
                        activity.claimButton.setText("领取");
                        // A missing tips key leaves the explanation empty after the fixed prefix.
                        String tipText = data.has("tips") ? data.getString("tips") : "";
                        activity.rewardCountView.setText("说明：" + tipText);
                        // fillAwardText also runs after the switch, so state 1 fills these two
                        // views twice from the same data.
                        activity.fillAwardText(data, activity.rewardTitleView, activity.rewardTimeView);
                        break;
                    }
                    case 2: {
                        activity.rewardLayout.setVisibility(View.VISIBLE);
                        activity.rewardDivider.setVisibility(View.VISIBLE);
                        activity.claimButton.setEnabled(false);
                        activity.claimButton.setTextColor(activity.getResources().getColor(R.color.button_grey));
                        activity.claimButton.setText("已领取");
                        String tipText = data.has("tips") ? data.getString("tips") : "";
                        activity.rewardCountView.setText("说明：" + tipText);
                        // Missing times count as 0, and a positive start time wins over the end
                        // time. For example, dStartTime 0 and dEndTime 3600 set remainingSeconds
                        // to 3600 and start the countdown. When both are 0, remainingSeconds is 0
                        // and no countdown starts.
                        int start = data.has("dStartTime") ? data.getInt("dStartTime") : 0;
                        int end = data.has("dEndTime") ? data.getInt("dEndTime") : 0;
                        activity.remainingSeconds = start > 0 ? start : end;

                        if (activity.remainingSeconds > 0) {
                            activity.startCountdown();
                        }
                        break;
                    }
                }
                // This runs for every state, including 0 and unknown values, provided no required
                // key was missing above.
                activity.fillAwardText(data, activity.rewardTitleView, activity.rewardTimeView);
            } catch (JSONException e) {
                // If data or libaoState is missing, this is reached before any view changes. A
                // failure inside a case keeps the view changes that case made before it.
                e.printStackTrace();
            }
        } else {
            ToastUtil.showToast(activity, "网络异常");
        }
    }
}
