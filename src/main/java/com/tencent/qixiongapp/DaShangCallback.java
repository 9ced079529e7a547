/*
 * Handles the reply to a world boss reward request sent by the inspire button. A server success
 * counts only when addResult is "ok"; then it shows a success toast and reloads, otherwise it
 * shows a failure toast and does not reload.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class DaShangCallback implements ResponseCallback {
    final BossClickListener parent;

    DaShangCallback(BossClickListener parent)
    {
        this.parent = parent;
    }

    @Override
    public void onResult(int ret, HashMap resultData)
    {
        // Closes the loading dialog opened by BossClickListener first.
        BaseActivity.dismissLoadingDialog();
        AppLog.info("BossActivity", " aWBossDaShang " + ret + ", " + resultData);
        if (ret == 0) {
            try
            {
                JSONObject response = (JSONObject)resultData.get("response");
                int serverRet = response.getInt("ret");
                if (serverRet == 0)
                {
                    JSONObject data = response.getJSONObject("data");
                    // Any addResult other than exactly "ok" counts as a failure and leaves the
                    // screen as it is.
                    if ("ok".equals(data.getString("addResult")))
                    {
                        ToastUtil.showToast(this.parent.activity, "打赏成功");
                        this.parent.activity.loadData();
                    }
                    else
                    {
                        ToastUtil.showToast(this.parent.activity, "打赏失败");
                    }
                    return;
                }
                String msg = response.getString("msg");
                ToastUtil.showToast(this.parent.activity, msg);
                return;
            }
            catch (JSONException e)
            {
                // A malformed reply is only logged, with no toast.
                e.printStackTrace();
                return;
            }
        }
        // Reached when the transport ret is non-zero.
        ToastUtil.showToast(this.parent.activity, "网络异常");
    }
}
