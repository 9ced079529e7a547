/*
 * Shows the daily login gift section from the server's libaoState: 0 hides it, 1 shows it with an
 * enabled gold "领取" button, and 2 shows it with a disabled black "已领取" button; states 1 and 2 also
 * fill the award title and expiry text. It shares the loading dialog with LoginGiftCallback.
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
 * 今日登陆礼包的回调
 */
class DailyLoginGiftCallback implements ResponseCallback {

    final GiftActivity activity;

    DailyLoginGiftCallback(GiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int aRet, HashMap aResult) {
        // Each of the two callbacks sets its own flag when it runs, so the loading dialog closes
        // only after both responses arrive, in either order.
        activity.isSecondClaimed = true;
        if (activity.isFirstClaimed && activity.isSecondClaimed) {
            BaseActivity.dismissLoadingDialog();
        }
        AppLog.info("GiftActivity", "aToDayLoginGiftBySFrom " + aRet + ", " + aResult);
        if (aRet == 0) {
            JSONObject response, data;
            try {
                response = (JSONObject) aResult.get("response");
                // A response without a data object throws JSONException here, which is printed and
                // leaves the views untouched.
                data = response.getJSONObject("data");
                // A state other than 0, 1 or 2 leaves the views as they were.
                switch (data.getInt("libaoState")) {
                    case 0:
                        activity.secondLayout.setVisibility(View.GONE);
                        activity.secondDivider.setVisibility(View.GONE);
                        break;
                    case 1:// 1，领取
                        activity.secondLayout.setVisibility(View.VISIBLE);
                        activity.secondDivider.setVisibility(View.VISIBLE);
                        activity.receiveButton.setEnabled(true);
                        activity.receiveButton.setTextColor(activity.getResources().getColor(R.color.new_gold_color));
                        activity.receiveButton.setText("领取");
                        activity.fillAwardText(data, activity.secondTitleView, activity.expireView);
                        break;
                    case 2:// 2，已领取
                        activity.secondLayout.setVisibility(View.VISIBLE);
                        activity.secondDivider.setVisibility(View.VISIBLE);
                        activity.receiveButton.setEnabled(false);
                        activity.receiveButton.setTextColor(activity.getResources().getColor(R.color.new_black_color));
                        activity.receiveButton.setText("已领取");
                        activity.fillAwardText(data, activity.secondTitleView, activity.expireView);
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastUtil.showToast(activity, "网络异常");
        }
    }
}
