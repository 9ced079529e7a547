/*
 * Builds the power choice list for PowerChoiceActivity from the main-interface reply, after
 * closing the loading dialog and logging. When the transport succeeds and ret is 0, it replaces
 * the activity's items with TypeInfo entries parsed from data.list. It binds them through the
 * adapter and installs a PowerItemClickListener, so tapping a row opens its details. A nonzero ret
 * shows a failed-to-get-info toast with the msg, and a transport failure gets no toast.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;
import com.tencent.qixiongapp.model.TypeInfo;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PowerChoiceCallback implements ResponseCallback {

    final PowerChoiceActivity activity;

    PowerChoiceCallback(PowerChoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int resultCode, HashMap result) {
        BaseActivity.dismissLoadingDialog();
        AppLog.info("PowerChoiceActivity aEnterMainInterface ", resultCode + ", " + result);

        JSONObject jsonData = null;
        if (resultCode == 0) {
            try {
                JSONObject response = (JSONObject) result.get("response");
                int ret = response.getInt("ret");
                if (ret == 0) {
                    jsonData = response.getJSONObject("data");
                    // A new list is made for each successful reply, so a repeated reply replaces
                    // the earlier rows instead of appending to them.
                    activity.items = new ArrayList<TypeInfo>();

                    JSONArray jsonArray = jsonData.getJSONArray("list");
                    TypeInfo lvInfo = null;
                    for (int i = 0; i < jsonArray.length(); i++) {
                        lvInfo = new TypeInfo(jsonArray.getJSONObject(i));
                        activity.items.add(lvInfo);
                    }
                    // setItems must come before setAdapter, because attaching the adapter calls
                    // getCount on the list. The click listener installed next is given this
                    // callback and reaches the activity through its field.
                    activity.adapter.setItems(activity.items);
                    activity.listView.setAdapter(activity.adapter);

                    // Set on item click listener
                    activity.listView.setOnItemClickListener(new PowerItemClickListener(this));
                } else {
                    String msg = response.getString("msg");
                    ToastUtil.showToast(activity, "获取信息失败" + msg);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
