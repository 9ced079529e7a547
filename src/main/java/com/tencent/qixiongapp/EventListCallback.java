/*
 * Handles the server reply for one event-registration request. On success it builds one
 * GameActivityInfo, appends it to the activity's list and refreshes the list view's adapter. On a
 * server-side error it shows the message as a toast.
 */
package com.tencent.qixiongapp;

import android.widget.BaseAdapter;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;
import com.tencent.qixiongapp.model.GameActivityInfo;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each successful response appends one GameActivityInfo, built from its data, to the activity's
 * registrations list.
 */
class EventListCallback implements ResponseCallback {

    final EventRegistrationActivity activity;

    EventListCallback(EventRegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int code, HashMap ret) {
        // The loading dialog is dismissed before the code is checked, so it closes even when the
        // request fails with a non-zero code.
        BaseActivity.dismissLoadingDialog();
        AppLog.info("EventRegistrationActivity", code + ", " + ret);
        // A non-zero transport code is dropped without a message.
        if (code == 0) {
            JSONObject ob = null;
            try {
                ob = (JSONObject) ret.get("response");
                // "ret" is the server's own status; 0 means the data field is present and usable.
                int resultState = ob.getInt("ret");

                if (resultState == 0) {
                    JSONObject data = ob.getJSONObject("data");
                    GameActivityInfo info = new GameActivityInfo(data);
                    activity.registrations.add(info);
                    ((BaseAdapter) activity.eventListView.getAdapter()).notifyDataSetChanged();
                } else {
                    String msg = ob.getString("msg");
                    ToastUtil.showToast(activity, msg);
                }

            } catch (JSONException e) {
                // Malformed JSON is only printed. If GameActivityInfo cannot be built, nothing is
                // added and the list is not refreshed.
                e.printStackTrace();
            }
        }
    }
}
