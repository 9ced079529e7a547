package com.tencent.qixiongapp;

import android.view.View;
import android.widget.TextView;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills the result popup from the dealLuckPerson response.
 */
class LuckPersonCallback implements ResponseCallback {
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
                int i = response.getInt("ret");
                if (i == 0) {
                    JSONObject data = response.getJSONObject("data");
                    TextView title = (TextView) popupView.findViewById(R.id.text_title);
                    TextView content = (TextView) popupView.findViewById(R.id.text_content);
                    TextView msg = (TextView) popupView.findViewById(R.id.text_msg);
                    TextView tag = (TextView) popupView.findViewById(R.id.text_tag);
                    String str1;
                    String str2;
                    String str3;
                    String str4;
                    // Each field falls back to "" when its key is absent, so a partial response
                    // still shows the other fields.
                    if (data.has("eventName")) {
                        str1 = data.getString("eventName");
                    } else {
                        str1 = "";
                    }
                    title.setText(str1);
                    if (data.has("res")) {
                        str2 = data.getString("res");
                    } else {
                        str2 = "";
                    }
                    content.setText(str2);
                    // Always has the fixed prefix, even when eventShow is missing.
                    StringBuilder builder = new StringBuilder().append("相关运势：");
                    if (data.has("eventShow")) {
                        str3 = data.getString("eventShow");
                    } else {
                        str3 = "";
                    }
                    msg.setText(builder.append(str3).toString());
                    if (data.has("xiaohao")) {
                        str4 = data.getString("xiaohao");
                    } else {
                        str4 = "";
                    }
                    tag.setText(str4);
                    // INVISIBLE rather than GONE keeps the tag's space in the layout. The popup is
                    // new for each click, so it never needs to be made visible again.
                    if (str4.equals("")) {
                        tag.setVisibility(View.INVISIBLE);
                        return;
                    }
                } else {
                    String msg1 = response.getString("msg");
                    ToastUtil.showToast(parent.adapter.activity, "网络异常" + msg1);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }
}
