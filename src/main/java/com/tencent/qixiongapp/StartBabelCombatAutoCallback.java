package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Last step of the save-then-start chain. On success it closes the settings dialog and shows
 * flipper child 2.
 */
class StartBabelCombatAutoCallback implements ResponseCallback
{
    final SaveAutoConfigCallback parent;

    StartBabelCombatAutoCallback(SaveAutoConfigCallback saveautoconfigcallback)
    {
        parent = saveautoconfigcallback;
    }

    @Override
    public void onResult(int i, HashMap hashmap)
    {
        AppLog.info("ChallengeActivity", (new StringBuilder()).append("wBabelStartCombatAuto ").append(i).append(", ").append(hashmap).toString());
        boolean flag = parent.parent.parent.owner.activity.isFinishing();
        if(!flag && i == 0)
            try
            {
                JSONObject jsonobject = (JSONObject)hashmap.get("response");
                if(jsonobject.getInt("ret") == 0)
                {
                    // armyDialog may already be null if the cancel button was pressed while the
                    // requests were in flight.
                    if(parent.parent.parent.owner.activity.armyDialog != null)
                    {
                        parent.parent.parent.owner.activity.armyDialog.dismiss();
                        parent.parent.parent.owner.activity.armyDialog = null;
                    }
                    parent.parent.parent.owner.activity.contentFlipper.setDisplayedChild(2);
                    parent.parent.parent.owner.activity.refreshRecords();
                    return;
                } else
                {
                    // On failure the settings dialog stays open and the server msg is shown.
                    ToastUtil.showToast(parent.parent.parent.owner.activity, jsonobject.getString("msg"));
                    return;
                }
            }
            catch(JSONException jsonexception)
            {
                jsonexception.printStackTrace();
            }
    }
}
