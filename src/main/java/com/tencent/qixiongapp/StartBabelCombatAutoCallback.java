/*
 * Final step of the auto-combat chain, handling the reply to startBabelCombatAuto. On resultCode 0
 * and ret 0 it closes the config dialog, switches the flipper to child 2 and refreshes records. A
 * non-zero ret shows the server msg and leaves the dialog open.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class StartBabelCombatAutoCallback implements ResponseCallback
{
    final SaveAutoConfigCallback parent;

    StartBabelCombatAutoCallback(SaveAutoConfigCallback parent)
    {
        this.parent = parent;
    }

    @Override
    public void onResult(int resultCode, HashMap resultData)
    {
        AppLog.info("ChallengeActivity", (new StringBuilder()).append("wBabelStartCombatAuto ").append(resultCode).append(", ").append(resultData).toString());
        boolean finishing = parent.parent.parent.owner.activity.isFinishing();
        if(!finishing && resultCode == 0)
            try
            {
                JSONObject response = (JSONObject)resultData.get("response");
                if(response.getInt("ret") == 0)
                {
                    // Null-checked because the exit button may already have dismissed and cleared
                    // armyDialog. Setting it to null afterwards lets later checks skip it.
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
                    ToastUtil.showToast(parent.parent.parent.owner.activity, response.getString("msg"));
                    return;
                }
            }
            catch(JSONException e)
            {
                // JSON errors are only printed, and the dialog and flipper stay unchanged.
                e.printStackTrace();
            }
    }
}
