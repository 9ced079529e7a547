package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Second step of the chain. Once the settings are saved, it starts automatic combat.
 */
class SaveAutoConfigCallback implements ResponseCallback
{
    final AutoConfigClickListener parent;

    SaveAutoConfigCallback(AutoConfigClickListener autoconfigclicklistener)
    {
        parent = autoconfigclicklistener;
    }

    @Override
    public void onResult(int i, HashMap hashmap)
    {
        AppLog.info("ChallengeActivity", (new StringBuilder()).append("wSaveAutoConfig ").append(i).append(", ").append(hashmap).toString());
        boolean flag = parent.parent.owner.activity.isFinishing();
        if(!flag)
        {
            // A non-zero i shows a failure toast here rather than staying silent.
            if(i == 0)
                try
                {
                    JSONObject jsonobject1 = (JSONObject)hashmap.get("response");
                    if(jsonobject1.getInt("ret") == 0)
                    {
                        // Combat is started only after the save returns ret == 0.
                        GameRequests.startBabelCombatAuto(parent.parent.owner.activity, new StartBabelCombatAutoCallback(this));
                        return;
                    } else
                    {
                        ToastUtil.showToast(parent.parent.owner.activity, jsonobject1.getString("msg"));
                        return;
                    }
                }
                catch(JSONException jsonexception)
                {
                    jsonexception.printStackTrace();
                }
            else
                ToastUtil.showToast(parent.parent.owner.activity, "操作失败");
        }
    }
}
