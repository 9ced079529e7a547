/*
 * Applies the friend list reply to FriendsFarmFragment. It reads how many friends' trees can be
 * watered and how many chickens can be fed. For each count it either enables the matching button
 * with the active colour and a count tip, or disables it with the inactive colour and a zero tip.
 * Once the activity is gone or finishing, only the progress is hidden. A non-zero ret shows the
 * server message, and a non-zero status code shows a network-error toast.
 */
package com.tencent.qixiongapp.fragment;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

class FriendListCallback implements ResponseCallback {

    final FriendsFarmFragment fragment;

    FriendListCallback(FriendsFarmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(int statusCode, HashMap obj) {
        // Runs before the activity check, so progress is hidden even when the rest of the result
        // is dropped.
        fragment.hideProgress();
        AppLog.info("FriendsFarmFragment", "aGetFriendList " + statusCode + ", " + obj);
        // The view, resource and toast calls below all need a live activity.
        if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
            if (statusCode == 0) {
                JSONObject response = (JSONObject) obj.get("response");
                try {
                    int ret = response.getInt("ret");
                    if (ret == 0) {
                        JSONObject data = response.getJSONObject("data");
                        {
                            // A missing canWater counts as 0 and takes the disabled branch, and so
                            // does any negative value.
                            int waterAllNum = (data.has("canWater")) ? data.getInt("canWater") : 0;
                            // For example, canWater 3 enables the button and shows "3位好友的摇钱树需要浇水".
                            if (waterAllNum > 0) {
                                fragment.waterButton.setEnabled(true);
                                fragment.waterButton.setTextColor(fragment.getResources().getColor(R.color.btn_mission_enabled));
                                fragment.waterTipText.setText(waterAllNum + "位好友的摇钱树需要浇水");
                            } else {
                                fragment.waterButton.setEnabled(false);
                                fragment.waterButton.setTextColor(fragment.getResources().getColor(R.color.btn_mission));
                                fragment.waterTipText.setText("0位好友的摇钱树需要浇水");
                            }
                        }
                        {
                            // Same rule as the watering block, applied to canFeed and the feed
                            // button.
                            int feedAllNum = (data.has("canFeed")) ? data.getInt("canFeed") : 0;
                            if (feedAllNum > 0) {
                                fragment.feedButton.setEnabled(true);
                                fragment.feedButton.setTextColor(fragment.getResources().getColor(R.color.btn_mission_enabled));
                                fragment.feedTipText.setText(feedAllNum + "位好友的小鸡需要喂食");
                            } else {
                                fragment.feedButton.setEnabled(false);
                                fragment.feedButton.setTextColor(fragment.getResources().getColor(R.color.btn_mission));
                                fragment.feedTipText.setText("0位好友的小鸡需要喂食");
                            }
                        }
                    } else {
                        ToastUtil.showToast(fragment.getActivity(), response.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                ToastUtil.showToast(fragment.getActivity(), "网络异常");
            }
        }
    }
}
