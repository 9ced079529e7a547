package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class BossAttackCallback implements ResponseCallback {
    final BossClickListener parent;

    BossAttackCallback(BossClickListener parent)
    {
        this.parent = parent;
    }

    /**
     * Needs bossInfo to be loaded already, because the message uses bName.
     */
    @Override
    public void onResult(int ret, HashMap resultData)
    {
        BaseActivity.dismissLoadingDialog();
        AppLog.info("BossActivity", " aAtkWBoss " + ret + ", " + resultData);
        if (ret == 0) {
            try
            {
                JSONObject localJSONObject1 = (JSONObject)resultData.get("response");
                int i = localJSONObject1.getInt("ret");
                if (i == 0)
                {
                    JSONObject localJSONObject2 = localJSONObject1.getJSONObject("data");
                    String str1 = localJSONObject2.getString("userName");
                    // hurtNum is shown with the 万 unit. For example, 12 reads as 12万, which is
                    // 120,000.
                    int j = localJSONObject2.getInt("hurtNum");
                    String str2 = str1 + "正奋力挑战[" + this.parent.activity.bossInfo.bName + "]，对其造成" + j + "万的伤害";
                    ToastUtil.showToast(this.parent.activity, str2);
                    // Reloads the boss view so the remaining attacks and the list update.
                    this.parent.activity.loadData();
                    return;
                }
                String str3 = localJSONObject1.getString("msg");
                ToastUtil.showToast(this.parent.activity, str3);
                return;
            }
            catch (JSONException localJSONException)
            {
                localJSONException.printStackTrace();
                return;
            }
        }
        ToastUtil.showToast(this.parent.activity, "网络异常");
    }
}
