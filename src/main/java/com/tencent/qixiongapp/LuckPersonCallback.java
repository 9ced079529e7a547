/*
 * Fills the random-event result popup from a luck-person reply. eventName goes to the title, res
 * to the content, eventShow after a fixed prefix in the message line, and xiaohao to the tag. Each
 * field missing from data is shown as an empty string. A nonzero ret toasts a network-error prefix
 * plus the server msg. A nonzero code only dismisses the loading dialog and logs.
 */
package com.tencent.qixiongapp;

import android.view.View;
import android.widget.TextView;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class LuckPersonCallback implements ResponseCallback {
    /**
     * The four text views are looked up inside this view; if one is missing, findViewById returns
     * null and its setText call throws NullPointerException.
     */
    final View popupView;
    final RandomEventChoiceClickListener parent;

    LuckPersonCallback(RandomEventChoiceClickListener listener, View view) {
        parent = listener;
        popupView = view;
    }

    @Override
    public void onResult(int code, HashMap result) {
        BaseActivity.dismissLoadingDialog();
        AppLog.info("RandomEventActivity aDealLuckPerson ", code + ", " + result);
        if (code == 0) {

            try {
                JSONObject response = (JSONObject) result.get("response");
                int ret = response.getInt("ret");
                if (ret == 0) {
                    JSONObject data = response.getJSONObject("data");
                    TextView title = (TextView) popupView.findViewById(R.id.text_title);
                    TextView content = (TextView) popupView.findViewById(R.id.text_content);
                    TextView msg = (TextView) popupView.findViewById(R.id.text_msg);
                    TextView tag = (TextView) popupView.findViewById(R.id.text_tag);
                    String eventName;
                    String resText;
                    String eventShow;
                    String costText;
                    // Checking has first avoids the JSONException that getString throws for a
                    // missing key, so one absent field does not stop the rest of the popup from
                    // filling.
                    if (data.has("eventName")) {
                        eventName = data.getString("eventName");
                    } else {
                        eventName = "";
                    }
                    title.setText(eventName);
                    if (data.has("res")) {
                        resText = data.getString("res");
                    } else {
                        resText = "";
                    }
                    content.setText(resText);
                    StringBuilder builder = new StringBuilder().append("相关运势：");
                    if (data.has("eventShow")) {
                        eventShow = data.getString("eventShow");
                    } else {
                        eventShow = "";
                    }
                    msg.setText(builder.append(eventShow).toString());
                    if (data.has("xiaohao")) {
                        costText = data.getString("xiaohao");
                    } else {
                        costText = "";
                    }
                    tag.setText(costText);
                    // INVISIBLE keeps the tag's space in the layout. Nothing here sets it back to
                    // VISIBLE when costText is non-empty.
                    if (costText.equals("")) {
                        tag.setVisibility(View.INVISIBLE);
                        return;
                    }
                } else {
                    String errorMsg = response.getString("msg");
                    // The toast is shown on the RandomEventActivity reached through the click
                    // listener's adapter.
                    ToastUtil.showToast(parent.adapter.activity, "网络异常" + errorMsg);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }
}
