/*
 * Handles the server reply to a world boss attack started from BossClickListener, reporting the
 * damage dealt and reloading the boss screen.
 */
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

    @Override
    public void onResult(int ret, HashMap resultData)
    {
        // Closes the loading dialog opened by the click listener before any outcome is handled.
        BaseActivity.dismissLoadingDialog();
        AppLog.info("BossActivity", " aAtkWBoss " + ret + ", " + resultData);
        // ret is the transport result; the server's own result is the ret field inside the
        // response JSON, and success needs both to be 0.
        if (ret == 0) {
            try
            {
                JSONObject response = (JSONObject)resultData.get("response");
                int serverRet = response.getInt("ret");
                if (serverRet == 0)
                {
                    JSONObject data = response.getJSONObject("data");
                    String userName = data.getString("userName");
                    int hurtNum = data.getInt("hurtNum");
                    // hurtNum is shown in units of ten thousand, so a hurtNum of 12 reads as 12万
                    // of damage to the named boss.
                    String message = userName + "正奋力挑战[" + this.parent.activity.bossInfo.bName + "]，对其造成" + hurtNum + "万的伤害";
                    ToastUtil.showToast(this.parent.activity, message);
                    this.parent.activity.loadData();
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
        // Reached only when the transport ret is non-zero.
        ToastUtil.showToast(this.parent.activity, "网络异常");
    }
}
