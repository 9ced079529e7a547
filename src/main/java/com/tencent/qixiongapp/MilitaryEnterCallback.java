/*
 * Loads the personal military list for PersonalMilitaryActivity from the main-interface reply,
 * after closing the loading dialog and logging. When the transport succeeds and ret is 0, it reads
 * data.combats. An empty array flips the ciqing ViewSwitcher to its next child. A nonempty array
 * is parsed into CasMoveInfo entries, added to the activity's items and bound to the list through
 * the adapter. A nonzero ret shows a failed-to-get-info toast with the server msg.
 */
package com.tencent.qixiongapp;

import android.widget.ViewSwitcher;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;
import com.tencent.qixiongapp.model.CasMoveInfo;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MilitaryEnterCallback implements ResponseCallback {

    final PersonalMilitaryActivity activity;

    MilitaryEnterCallback(PersonalMilitaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int resultCode, HashMap result) {
        BaseActivity.dismissLoadingDialog();
        AppLog.info("PersonalMilitaryActivity aEnterMainInterface ", resultCode + ", " + result);

        if (resultCode == 0) {

            JSONObject jsonData = null;
            try {
                JSONObject response = (JSONObject) result.get("response");
                int ret = response.getInt("ret");
                if (ret == 0) {
                    jsonData = response.getJSONObject("data");
                    JSONArray jsonArray = jsonData.getJSONArray("combats");
                    if (jsonArray.length() == 0){

                        ViewSwitcher switcher = (ViewSwitcher)activity.findViewById(R.id.ciqing_switcher);
                        switcher.showNext();

                    } else {
                        AppLog.info("个人军情------>", jsonData.toString());
                        CasMoveInfo info = null;
                        for (int i=0; i<jsonArray.length(); i++){
                            info = new CasMoveInfo(jsonArray.getJSONObject(i));
                            // Entries whose text is already the done marker are dropped, so only
                            // moves still counting down are listed.
                            if (!(info.diffTimeText.equals("完成"))){
                                // Entries are appended, so items keeps anything it already held
                                // before this reply.
                                activity.items.add(info);
                            }
                        }
                        // setItems must come before setAdapter, because attaching the adapter
                        // calls getCount, which reads items.
                        activity.adapter.setItems(activity.items);
                        activity.list.setAdapter(activity.adapter);
                    }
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
