package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result of the treat-hero request. On success it reloads the activity data.
 */
class ChallengeTreatHeroCallback implements ResponseCallback
{
    final ChallengeClickListener owner;

    ChallengeTreatHeroCallback(ChallengeClickListener challengeclicklistener)
    {
        owner = challengeclicklistener;
    }

    @Override
    public void onResult(int i, HashMap hashmap)
    {
        AppLog.info("ChallengeActivity", (new StringBuilder()).append("aTreatHeroList ").append(i).append(", ").append(hashmap).toString());
        boolean flag = owner.activity.isFinishing();
        // Both i == 0 and ret == 0 are needed. A non-zero ret shows the server msg instead.
        if(!flag && i == 0)
            try
            {
                JSONObject jsonobject = (JSONObject)hashmap.get("response");
                if(jsonobject.getInt("ret") == 0)
                {
                    ToastUtil.showToast(owner.activity, "操作成功");
                    owner.activity.loadData();
                    return;
                } else
                {
                    String s = jsonobject.getString("msg");
                    ToastUtil.showToast(owner.activity, s);
                    return;
                }
            }
            catch(JSONException jsonexception)
            {
                jsonexception.printStackTrace();
            }
    }
}
