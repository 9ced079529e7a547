/*
 * Handles the reply to changing the world boss army. On success it reloads the boss screen without
 * a toast; otherwise it shows the server message or a network error.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class ChangeArmyCallback implements ResponseCallback {
    final BossClickListener parent;

    ChangeArmyCallback(BossClickListener parent)
    {
        this.parent = parent;
    }

    @Override
    public void onResult(int ret, HashMap resultData)
    {
        // Closes the dialog shown by BossClickListener before the reply is inspected.
        BaseActivity.dismissLoadingDialog();
        AppLog.info("BossActivity", " aWBossChangeArmy " + ret + ", " + resultData);
        if (ret == 0) {
            try
            {
                JSONObject response = (JSONObject)resultData.get("response");
                int serverRet = response.getInt("ret");
                // Success needs both the transport ret and the response's own ret to be 0.
                if (serverRet == 0)
                {
                    this.parent.activity.loadData();
                    return;
                }
                String msg = response.getString("msg");
                ToastUtil.showToast(this.parent.activity, msg);
                return;
            }
            catch (JSONException e)
            {
                // A reply that fails to parse is only logged.
                e.printStackTrace();
                return;
            }
        }
        ToastUtil.showToast(this.parent.activity, "网络异常");
    }
}
