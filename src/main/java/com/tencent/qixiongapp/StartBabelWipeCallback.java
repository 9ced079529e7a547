/*
 * Handles the reply to the start-wipe request. The loading dialog is closed first, whatever the
 * outcome. On resultCode 0 and ret 0 it shows a toast, switches the flipper to child 3 and loads
 * rewards. A non-zero ret shows the server msg.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class StartBabelWipeCallback implements ResponseCallback
{
    final ChallengeClickListener owner;

    StartBabelWipeCallback(ChallengeClickListener owner)
    {
        this.owner = owner;
    }

    @Override
    public void onResult(int resultCode, HashMap result)
    {
        // Closed before the finishing and resultCode checks, so it never stays open after a failed
        // or ignored reply.
        BaseActivity.dismissLoadingDialog();
        AppLog.info("ChallengeActivity", (new StringBuilder()).append("aStartBabelWipe ").append(resultCode).append(", ").append(result).toString());
        boolean finishing = owner.activity.isFinishing();
        if(!finishing && resultCode == 0)
            try
            {
                JSONObject response = (JSONObject)result.get("response");
                if(response.getInt("ret") == 0)
                {
                    ToastUtil.showToast(owner.activity, "正在扫荡");
                    owner.activity.contentFlipper.setDisplayedChild(3);
                    owner.activity.loadRewards();
                    return;
                } else
                {
                    ToastUtil.showToast(owner.activity, response.getString("msg"));
                    return;
                }
            }
            catch(JSONException e)
            {
                // JSON errors are only printed, and the flipper stays on its current child.
                e.printStackTrace();
            }
    }
}
