/*
 * Handles the reply to the stop-challenge request sent from StopChallengeDialogListener. On
 * resultCode 0 and ret 0 it opens ChongLouActivity and finishes the challenge screen. A non-zero
 * ret shows the server msg and keeps the user on the current screen.
 */
package com.tencent.qixiongapp;

import android.content.Intent;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class StopChallengeCallback implements ResponseCallback
{
    final StopChallengeDialogListener parent;

    StopChallengeCallback(StopChallengeDialogListener parent)
    {
        this.parent = parent;
    }

    @Override
    public void onResult(int resultCode, HashMap resultData)
    {
        AppLog.info("ChallengeActivity", (new StringBuilder()).append("aStopChallenge ").append(resultCode).append(", ").append(resultData).toString());
        boolean finishing = parent.owner.activity.isFinishing();
        if(!finishing && resultCode == 0)
            try
            {
                JSONObject response = (JSONObject)resultData.get("response");
                if(response.getInt("ret") == 0)
                {
                    // startActivity is called before finish, using this activity as the launching
                    // context.
                    Intent intent = new Intent();
                    intent.setClass(parent.owner.activity, ChongLouActivity.class);
                    parent.owner.activity.startActivity(intent);
                    parent.owner.activity.finish();
                    return;
                } else
                {
                    ToastUtil.showToast(parent.owner.activity, response.getString("msg"));
                    return;
                }
            }
            catch(JSONException e)
            {
                // JSON errors are only printed, and the challenge screen stays open.
                e.printStackTrace();
            }
    }
}
