package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class DailyAwardCallback implements ResponseCallback {
    final BossClickListener parent;

    DailyAwardCallback(BossClickListener parent)
    {
        this.parent = parent;
    }

    /**
     * Reloads after success so the award button goes back to its claimed state from dAwardStatus.
     */
    @Override
    public void onResult(int ret, HashMap resultData)
    {
        BaseActivity.dismissLoadingDialog();
        AppLog.info("BossActivity", " aGainWBossDailyAward " + ret + ", " + resultData);
        if (ret == 0) {
            try
            {
                JSONObject localJSONObject1 = (JSONObject)resultData.get("response");
                int i = localJSONObject1.getInt("ret");
                if (i == 0)
                {
                    ToastUtil.showToast(this.parent.activity, "领取成功");
                    this.parent.activity.loadData();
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
