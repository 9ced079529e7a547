/*
 * Handles the reply to the stop-auto-combat request. On resultCode 0 and ret 0 it stops the
 * activity's timers and then refreshes records, with no success toast. A non-zero ret shows the
 * server msg. A finishing activity or a non-zero resultCode is ignored.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class StopAutoCombatCallback implements ResponseCallback
{
    final ChallengeClickListener owner;

    StopAutoCombatCallback(ChallengeClickListener owner)
    {
        this.owner = owner;
    }

    @Override
    public void onResult(int resultCode, HashMap resultData)
    {
        AppLog.info("ChallengeActivity", (new StringBuilder()).append("aStopAutoCombat ").append(resultCode).append(", ").append(resultData).toString());
        boolean finishing = owner.activity.isFinishing();
        if(!finishing && resultCode == 0)
            try
            {
                JSONObject response = (JSONObject)resultData.get("response");
                if(response.getInt("ret") == 0)
                {
                    owner.activity.stopTimers();
                    owner.activity.refreshRecords();
                    return;
                } else
                {
                    ToastUtil.showToast(owner.activity, response.getString("msg"));
                    return;
                }
            }
            catch(JSONException e)
            {
                // A malformed response is only printed, and the timers are left running.
                e.printStackTrace();
            }
    }
}
