/*
 * Handles the building queue reply for the building management screen. It writes either the queue
 * usage or an idle notice into the title. When the reply reports items, it stores the item id as
 * the back button's tag, which BuildingClickListener later reads to send the use-item request.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class BuildingQueueCallback implements ResponseCallback {
    final BuildingManagementActivity activity;

    BuildingQueueCallback(BuildingManagementActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResult(int ret, HashMap resultData)
    {
        AppLog.info("BuildingManagementActivity", "aBuiQueueNum " + ret + ", " + resultData);
        // If the screen is finishing or the transport failed, the reply is dropped without a
        // toast.
        if ((this.activity.isFinishing()) || (ret != 0)) {
            return;
        }
        try
        {
            JSONObject response = (JSONObject)resultData.get("response");
            int responseRet = response.getInt("ret");
            if (responseRet == 0)
            {
                JSONObject data = response.getJSONObject("data");
                //如果没有建筑队列字段，那么初始化队列为0
                int queueNum = data.has("buiQueNum") ? data.getInt("buiQueNum") : 0;

                int queueMax;
                if (data.has("buiQueMaxNum"))
                {
                    //有该字段时使用服务器传送过来的建筑队列上限
                    queueMax = data.getInt("buiQueMaxNum");
                } else {
                    queueMax = 0;
                }

                // A maximum of 0 covers both a missing buiQueMaxNum and a zero from the server; a
                // reply with 2 of 5 shows "建筑队列2/5".
                if (queueMax != 0)
                {
                    String queueText = "建筑队列" + queueNum + "/" + queueMax;
                    this.activity.titleText.setText(queueText);
                }
                else
                {

                    // 否则说明当前建筑队列空闲
                    String idleText = "建筑队列" + "空闲中";
                    this.activity.titleText.setText(idleText);
                }

                // num and id are required fields; if either is missing, the JSONException is
                // caught below and the title set above stays.
                int num = data.getInt("num");
                // With num at 0 or less, the back button keeps whatever tag it had before.
                if (num > 0)
                {
                    int id = data.getInt("id");
                    this.activity.backButton.setTag(Integer.valueOf(id));
                }
                return;
            }
            String msg = response.getString("msg");
            ToastUtil.showToast(this.activity, msg);
            return;
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }
}
