/*
 * Picks ChongLouActivity or ChallengeActivity from the join type the server reports, after closing
 * the loading dialog and logging. When the transport succeeds and ret is 0, it reads data.type,
 * which defaults to 0 when absent, and starts the chosen screen. ChallengeActivity also receives
 * the type. A nonzero ret shows the server msg, and a transport failure gets no toast.
 */
package com.tencent.qixiongapp;

import android.content.Intent;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class JoinTypeCallback implements ResponseCallback {

    final ModuleEntryClickListener listener;

    JoinTypeCallback(ModuleEntryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(int resultCode, HashMap result) {
        BaseActivity.dismissLoadingDialog();
        AppLog.info("MainCityActivity wGetUserJoinType ", resultCode + ", " + result);
        if (resultCode == 0) {
            try {
                JSONObject response = (JSONObject) result.get("response");
                int ret = response.getInt("ret");
                if (ret == 0) {
                    JSONObject data = response.getJSONObject("data");

                    int type = 0;
                    if (data.has("type")) {
                        type = data.getInt("type");
                    }

                    // 0 或大于 3 进入冲楼界面，其余进入挑战界面
                    if (type == 0 || type > 3) {
                        Intent intent = new Intent();
                        intent.setClass(listener.activity, ChongLouActivity.class);
                        listener.activity.startActivity(intent);
                    } else {
                        Intent intent = new Intent();
                        // The type is passed under the CHONGLOU_TYPE extra; type 2, for example,
                        // arrives as the int 2.
                        intent.putExtra("CHONGLOU_TYPE", type);
                        intent.setClass(listener.activity, ChallengeActivity.class);
                        listener.activity.startActivity(intent);
                    }
                } else {
                    String msg = response.getString("msg");
                    ToastUtil.showToast(listener.activity, msg);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
