/*
 * Handles the server reply to the accelerate-wipe request made from ChallengeActivity. A reply is
 * acted on only when resultCode is 0 and the response JSON has ret 0. In that case the activity's
 * flipper goes back to child 0, and its records and entry list are reloaded. A non-zero ret shows
 * the server msg instead.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class AccelerateBabelWipeCallback implements ResponseCallback
{
    final ChallengeActivity activity;

    AccelerateBabelWipeCallback(ChallengeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResult(int resultCode, HashMap resultData)
    {
        AppLog.info("ChallengeActivity", (new StringBuilder()).append(" aAccelerateBabelWipe ").append(resultCode).append(", ").append(resultData).toString());
        boolean finishing = activity.isFinishing();
        // A finishing activity or a non-zero resultCode ends the method with no toast. A
        // JSONException from a missing key is only printed.
        if(!finishing && resultCode == 0)
            try
            {
                JSONObject response = (JSONObject)resultData.get("response");
                if(response.getInt("ret") == 0)
                {
                    ToastUtil.showToast(activity, "操作成功");
                    activity.contentFlipper.setDisplayedChild(0);
                    activity.refreshRecords();
                    activity.loadEntryList();
                    return;
                } else
                {
                    ToastUtil.showToast(activity, response.getString("msg"));
                    return;
                }
            }
            catch(JSONException e)
            {
                e.printStackTrace();
            }
    }
}
