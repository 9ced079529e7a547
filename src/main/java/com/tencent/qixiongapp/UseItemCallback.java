/*
 * Handles the reply to using an item card on the building management screen; BuildingClickListener
 * sends that request with the back button's tag as the item id.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class UseItemCallback implements ResponseCallback {
    final BuildingClickListener listener;

    UseItemCallback(BuildingClickListener listener)
    {
        this.listener = listener;
    }

    /**
     * No loading dialog is involved here. On success the server's data.res text is shown and
     * reloadData reloads.
     */
    @Override
    public void onResult(int ret, HashMap resultData)
    {
        AppLog.info("BuildingManagementActivity aUseItemCard ", ret + ", " + resultData);
        // Only a transport ret of 0 is parsed; any other value shows 网络异常.
        if (ret == 0) {
            try
            {
                JSONObject response = (JSONObject)resultData.get("response");
                if (response.getInt("ret") == 0)
                {
                    JSONObject data = response.getJSONObject("data");
                    String text = data.getString("res");
                    ToastUtil.showToast(listener.activity, text);
                    listener.activity.reloadData();
                    return;
                }
                // A non-zero server ret shows the server's msg and does not reload.
                ToastUtil.showToast(listener.activity, response.getString("msg"));
                return;
            }
            catch (JSONException e)
            {
                // A malformed reply is only logged, leaving the screen as it is.
                e.printStackTrace();
                return;
            }
        }
        ToastUtil.showToast(listener.activity, "网络异常");
    }
}
