/*
 * Shows the login gift section from the server's libaoState: 0 gives a disabled black "领取" button,
 * 1 an enabled gold one, and 2 a disabled black "已领取" button; the award text is filled for every
 * state. It shares the loading dialog with DailyLoginGiftCallback.
 */
package com.tencent.qixiongapp;

import android.view.View;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登陆礼包的回调
 */
class LoginGiftCallback implements ResponseCallback {

    final GiftActivity activity;

    LoginGiftCallback(GiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int aRet, HashMap aResult) {
        // Each callback sets its own flag, so the dialog closes only once both have run, in
        // whichever order.
        activity.isFirstClaimed = true;
        if (activity.isFirstClaimed && activity.isSecondClaimed) {
            BaseActivity.dismissLoadingDialog();
        }
        AppLog.info("GiftActivity", "aFromLoginGift " + aRet + ", " + aResult);
        if (aRet == 0) {
            JSONObject response, data;
            // The section is shown on any successful transport, before parsing, so it stays
            // visible even if parsing fails.
            activity.firstLayout.setVisibility(View.VISIBLE);
            activity.firstDivider.setVisibility(View.VISIBLE);
            try {
                response = (JSONObject) aResult.get("response");
                data = response.getJSONObject("data");
                switch (data.getInt("libaoState")) {
                    case 0:
                        activity.firstClaimButton.setEnabled(false);
                        activity.firstClaimButton.setTextColor(activity.getResources().getColor(R.color.new_black_color));
                        activity.firstClaimButton.setText("领取");
                        break;
                    case 1:// 1，领取
                        activity.firstClaimButton.setEnabled(true);
                        activity.firstClaimButton.setTextColor(activity.getResources().getColor(R.color.new_gold_color));
                        activity.firstClaimButton.setText("领取");
                        break;
                    case 2:// 2，已领取
                        activity.firstClaimButton.setEnabled(false);
                        activity.firstClaimButton.setTextColor(activity.getResources().getColor(R.color.new_black_color));
                        activity.firstClaimButton.setText("已领取");
                        break;
                }
                // This runs after the switch, also for a state outside 0 to 2, which leaves the
                // button as it was.
                activity.fillAwardText(data, activity.firstTitleView, activity.firstDetailView);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastUtil.showToast(activity, "网络异常");
        }
    }
}
