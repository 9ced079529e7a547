/*
 * Reply handler for the treat request sent from ChallengeClickListener. It logs every reply before
 * any check. Only when ChallengeActivity is not finishing and resultCode is 0 does it read the
 * JSON "response" object. It then either toasts a fixed success text and reloads, or toasts the
 * server's message.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result of the treat-hero request. On success it reloads the activity data.
 */
class ChallengeTreatHeroCallback implements ResponseCallback
{
    final ChallengeClickListener owner;

    ChallengeTreatHeroCallback(ChallengeClickListener owner)
    {
        this.owner = owner;
    }

    @Override
    public void onResult(int resultCode, HashMap result)
    {
        AppLog.info("ChallengeActivity", (new StringBuilder()).append("aTreatHeroList ").append(resultCode).append(", ").append(result).toString());
        // Checked before parsing so a closing activity gets no toast and no reload.
        boolean finishing = owner.activity.isFinishing();
        // Both resultCode == 0 and ret == 0 are needed. A non-zero ret shows the server msg instead.
        if(!finishing && resultCode == 0)
            try
            {
                // Assumes "response" holds a JSONObject; the ret check reads an int from it.
                JSONObject response = (JSONObject)result.get("response");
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
                // A malformed reply is only printed; no toast is shown and nothing reloads.
                e.printStackTrace();
            }
    }
}
