/*
 * Handles the reply to a world boss buff request by showing a success toast or the server's
 * message; unlike the attack reply, it does not reload the screen.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class BossBuffCallback implements ResponseCallback {
    final BossClickListener parent;

    BossBuffCallback(BossClickListener parent)
    {
        this.parent = parent;
    }

    @Override
    public void onResult(int ret, HashMap resultData)
    {
        // Dismissed first so the dialog opened by BossClickListener closes whatever the outcome.
        BaseActivity.dismissLoadingDialog();
        AppLog.info("BossActivity", " aGainWBossBuff " + ret + ", " + resultData);
        if (ret == 0) {
            try
            {
                JSONObject response = (JSONObject)resultData.get("response");
                int responseRet = response.getInt("ret");
                // A non-zero server ret carries its reason in msg, which is shown as is.
                if (responseRet == 0)
                {
                    ToastUtil.showToast(this.parent.activity, "操作成功");
                    return;
                }
                String msg = response.getString("msg");
                ToastUtil.showToast(this.parent.activity, msg);
                return;
            }
            catch (JSONException e)
            {
                e.printStackTrace();
                return;
            }
        }
        // A non-zero transport ret means the request did not complete, shown as a network error.
        ToastUtil.showToast(this.parent.activity, "网络异常");
    }
}
