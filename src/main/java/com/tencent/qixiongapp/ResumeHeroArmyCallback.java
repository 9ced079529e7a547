/*
 * Handles the reply to the request that resumes hero armies. On success it shows a toast and calls
 * the activity's loadData to reload its data. On a non-zero ret only the server msg is shown.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class ResumeHeroArmyCallback implements ResponseCallback
{
    final ChallengeClickListener owner;

    ResumeHeroArmyCallback(ChallengeClickListener owner)
    {
        this.owner = owner;
    }

    @Override
    public void onResult(int resultCode, HashMap resultData)
    {
        // Logged before the finishing check, so every reply is recorded.
        AppLog.info("ChallengeActivity", (new StringBuilder()).append("aBabelResumeHeroArmy ").append(resultCode).append(", ").append(resultData).toString());
        boolean finishing = owner.activity.isFinishing();
        // Both resultCode == 0 and ret == 0 are needed. A non-zero ret shows the server msg instead.
        if(!finishing && resultCode == 0)
            try
            {
                JSONObject response = (JSONObject)resultData.get("response");
                if(response.getInt("ret") == 0)
                {
                    ToastUtil.showToast(owner.activity, "操作成功");
                    owner.activity.loadData();
                    return;
                } else
                {
                    String msg = response.getString("msg");
                    ToastUtil.showToast(owner.activity, msg);
                    return;
                }
            }
            catch(JSONException e)
            {
                // A malformed response, such as one missing ret or msg, is only printed, and the
                // user sees no toast.
                e.printStackTrace();
            }
    }
}
