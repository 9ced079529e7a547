package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result of the accelerate-wipe request. It holds the activity directly rather than a click
 * listener.
 */
class AccelerateBabelWipeCallback implements ResponseCallback
{
    final ChallengeActivity activity;

    AccelerateBabelWipeCallback(ChallengeActivity challengeactivity)
    {
        activity = challengeactivity;
    }

    @Override
    public void onResult(int i, HashMap hashmap)
    {
        AppLog.info("ChallengeActivity", (new StringBuilder()).append(" aAccelerateBabelWipe ").append(i).append(", ").append(hashmap).toString());
        boolean flag = activity.isFinishing();
        if(!flag && i == 0)
            try
            {
                JSONObject jsonobject = (JSONObject)hashmap.get("response");
                if(jsonobject.getInt("ret") == 0)
                {
                    ToastUtil.showToast(activity, "操作成功");
                    // On success the flipper returns to child 0, and both the records and the
                    // entry list are reloaded.
                    activity.contentFlipper.setDisplayedChild(0);
                    activity.refreshRecords();
                    activity.loadEntryList();
                    return;
                } else
                {
                    ToastUtil.showToast(activity, jsonobject.getString("msg"));
                    return;
                }
            }
            catch(JSONException jsonexception)
            {
                jsonexception.printStackTrace();
            }
    }
}
