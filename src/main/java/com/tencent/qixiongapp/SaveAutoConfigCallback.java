/*
 * Second step of starting auto combat. Once the settings saved by AutoConfigClickListener are
 * accepted with ret 0, it sends GameRequests.startBabelCombatAuto, whose reply goes to
 * StartBabelCombatAutoCallback. The config dialog stays open here and is closed only after the
 * start succeeds.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class SaveAutoConfigCallback implements ResponseCallback
{
    final AutoConfigClickListener parent;

    SaveAutoConfigCallback(AutoConfigClickListener parent)
    {
        this.parent = parent;
    }

    @Override
    public void onResult(int resultCode, HashMap result)
    {
        AppLog.info("ChallengeActivity", (new StringBuilder()).append("wSaveAutoConfig ").append(resultCode).append(", ").append(result).toString());
        // The activity is reached through the chain of enclosing callbacks and listeners, back to
        // ChallengeClickListener.
        boolean finishing = parent.parent.owner.activity.isFinishing();
        if(!finishing)
        {
            // A non-zero resultCode shows a failure toast here rather than staying silent.
            if(resultCode == 0)
                try
                {
                    JSONObject response = (JSONObject)result.get("response");
                    // A non-zero ret shows the server msg and does not start combat.
                    if(response.getInt("ret") == 0)
                    {
                        GameRequests.startBabelCombatAuto(parent.parent.owner.activity, new StartBabelCombatAutoCallback(this));
                        return;
                    } else
                    {
                        ToastUtil.showToast(parent.parent.owner.activity, response.getString("msg"));
                        return;
                    }
                }
                catch(JSONException e)
                {
                    // A malformed response is only printed, with no toast, unlike a non-zero
                    // resultCode.
                    e.printStackTrace();
                }
            else
                ToastUtil.showToast(parent.parent.owner.activity, "操作失败");
        }
    }
}
