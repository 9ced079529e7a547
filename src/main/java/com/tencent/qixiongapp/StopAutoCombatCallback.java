package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result of the stop-auto-combat request.
 */
class StopAutoCombatCallback implements ResponseCallback
{
    final ChallengeClickListener owner;

    StopAutoCombatCallback(ChallengeClickListener challengeclicklistener)
    {
        owner = challengeclicklistener;
    }

    @Override
    public void onResult(int i, HashMap hashmap)
    {
        AppLog.info("ChallengeActivity", (new StringBuilder()).append("aStopAutoCombat ").append(i).append(", ").append(hashmap).toString());
        boolean flag = owner.activity.isFinishing();
        if(!flag && i == 0)
            try
            {
                JSONObject jsonobject = (JSONObject)hashmap.get("response");
                if(jsonobject.getInt("ret") == 0)
                {
                    // Timers stop before the records are refreshed. On failure they keep running
                    // and the server msg is shown.
                    owner.activity.stopTimers();
                    owner.activity.refreshRecords();
                    return;
                } else
                {
                    ToastUtil.showToast(owner.activity, jsonobject.getString("msg"));
                    return;
                }
            }
            catch(JSONException jsonexception)
            {
                jsonexception.printStackTrace();
            }
    }
}
