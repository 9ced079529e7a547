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

    /**
     * A server ret of 0 is not enough to succeed. data.addResult must also equal "ok".
     */
    @Override
    public void onResult(int ret, HashMap resultData)
    {
        BaseActivity.dismissLoadingDialog();
        AppLog.info("BossActivity", " aWBossDaShang " + ret + ", " + resultData);
        if (ret == 0) {
            try
            {
                JSONObject localJSONObject1 = (JSONObject)resultData.get("response");
                int i = localJSONObject1.getInt("ret");
                if (i == 0)
                {
                    JSONObject localJSONObject2 = localJSONObject1.getJSONObject("data");
                    // Any value other than "ok" shows the failure toast without reloading. A
                    // missing addResult throws and is only logged.
                    if ("ok".equals(localJSONObject2.getString("addResult")))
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
                String str = localJSONObject1.getString("msg");
                ToastUtil.showToast(this.parent.activity, str);
                return;
            }
            catch (JSONException localJSONException)
            {
                localJSONException.printStackTrace();
                return;
            }
        }
        // Reached only when the transport ret is nonzero.
        ToastUtil.showToast(this.parent.activity, "网络异常");
    }
}
