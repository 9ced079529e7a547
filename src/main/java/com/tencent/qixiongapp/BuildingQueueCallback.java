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
        // A finishing activity or a failed transport is ignored silently, with no toast.
        if ((this.activity.isFinishing()) || (ret != 0)) {
            return;
        }
        try
        {
            JSONObject localJSONObject1 = (JSONObject)resultData.get("response");
            int l = localJSONObject1.getInt("ret");
            if (l == 0)
            {
                JSONObject localJSONObject2 = localJSONObject1.getJSONObject("data");
                //如果没有建筑队列字段，那么初始化队列为0
                int i = localJSONObject2.has("buiQueNum") ? localJSONObject2.getInt("buiQueNum") : 0;

                int m;
                if (localJSONObject2.has("buiQueMaxNum"))
                {
                    //有该字段时使用服务器传送过来的建筑队列上限
                    m = localJSONObject2.getInt("buiQueMaxNum");
                } else {
                    m = 0;
                }

                // A missing or zero maximum shows the idle text, even when buiQueNum is set. For
                // example, 1 and 2 show "建筑队列1/2".
                if (m != 0)
                {
                    String str2 = "建筑队列" + i + "/" + m;
                    this.activity.titleText.setText(str2);
                }
                else
                {

                    // 否则说明当前建筑队列空闲
                    String str3 = "建筑队列" + "空闲中";
                    this.activity.titleText.setText(str3);
                }

                // "num" is required, and its absence throws and is only logged. "id" is read only
                // when num > 0.
                int j = localJSONObject2.getInt("num");
                if (j > 0)
                {
                    int k = localJSONObject2.getInt("id");
                    // When num is 0 the tag keeps any earlier value.
                    this.activity.backButton.setTag(Integer.valueOf(k));
                }
                return;
            }
            String str1 = localJSONObject1.getString("msg");
            ToastUtil.showToast(this.activity, str1);
            return;
        }
        catch (JSONException localJSONException)
        {
            localJSONException.printStackTrace();
        }
    }
}
