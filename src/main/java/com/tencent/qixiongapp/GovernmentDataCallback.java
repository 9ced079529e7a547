/*
 * Builds GovernmentActivity's event list from the server reply. The loading dialog closes first.
 * On success, each npcsState entry whose state is not 3 becomes an EventInfo in a fresh dataList,
 * which goes to the adapter and then to the list view. A non-zero ret shows a toast with the
 * server's msg.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.tencent.qixiongapp.model.EventInfo;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

class GovernmentDataCallback implements ResponseCallback {
    final GovernmentActivity activity;

    GovernmentDataCallback(GovernmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int resultCode, HashMap map) {
        // Closing the dialog first means it goes away on every path, including failures and JSON
        // errors.
        BaseActivity.dismissLoadingDialog();
        AppLog.info("GovernmentActivityGovernmentActivity", resultCode + ", " + map);
        // A non-zero resultCode ends with no toast and leaves the list unchanged.
        if (resultCode == 0) {
            try {
                JSONObject response = (JSONObject) map.get("response");
                int ret = response.getInt("ret");
                if (ret == 0) {
                    JSONObject data = response.getJSONObject("data");
                    EventInfo info;
                    // A new list replaces the old one on each reply, so repeated loads do not
                    // stack entries. For example, entries with states 1, 3 and 2 give two rows.
                    activity.dataList = new ArrayList<EventInfo>();
                    JSONArray npcs = data.getJSONArray("npcsState");
                    for (int i = 0; i < npcs.length(); i++) {
                        // entries in state 3 are not listed
                        if (npcs.getJSONObject(i).getInt("state") != 3) {
                            info = new EventInfo(npcs.getJSONObject(i));
                            activity.dataList.add(info);
                        }
                    }
                    activity.listAdapter.setItems(activity.dataList);
                    // The adapter is set again rather than notified, which rebinds the list view
                    // to the newly built data.
                    activity.listView.setAdapter(activity.listAdapter);
                } else {
                    String msg = response.getString("msg");
                    ToastUtil.showToast(activity, "获取信息失败" + msg);
                }
            } catch (JSONException e) {
                // An error after dataList was replaced leaves the activity with a partly built
                // list that the adapter never received.
                e.printStackTrace();
            }
        }
    }
}
