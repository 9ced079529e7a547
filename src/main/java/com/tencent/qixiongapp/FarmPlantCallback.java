/*
 * Handles the reply to a farm seed-list request for SeedActivity. On success it fills
 * activity.seedCounts with one ResourceInfo per uftList entry, refreshes seedAdapter, and stores
 * the plantable field limit and idle population before the activity recomputes its cost text. A
 * nonzero ret toasts the server msg, a nonzero code toasts a network error, and a JSONException is
 * only printed.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.SpanUtil;
import com.tencent.qixiongapp.util.ToastUtil;
import com.tencent.qixiongapp.model.ResourceInfo;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class FarmPlantCallback implements ResponseCallback {
    final SeedActivity activity;

    FarmPlantCallback(SeedActivity seedActivity) {
        activity = seedActivity;
    }

    public void onResult(int code, HashMap result) {
        BaseActivity.dismissLoadingDialog();
        AppLog.info("SeedActivity", "aFarmPlant " + code + ", " + result);
        if (code == 0) {
            JSONObject response = (JSONObject) result.get("response");
            try {
                int i = response.getInt("ret");
                if (i == 0) {
                    JSONObject data = response.getJSONObject("data");
                    JSONArray uftList = data.getJSONArray("uftList");
                    for (int j = 0; j < uftList.length(); j++) {
                        JSONObject item = uftList.getJSONObject(j);
                        ResourceInfo resourceInfo = new ResourceInfo(item);
                        // Each replaceAll changes every occurrence of its digit, so a name with
                        // "2" gets "Lv2" in its place. None of the inserted "LvN" texts holds a
                        // later digit, so the four passes do not undo each other; "12" becomes
                        // "Lv1Lv2".
                        resourceInfo.typeName = resourceInfo.typeName.replaceAll("1", "Lv1");
                        resourceInfo.typeName = resourceInfo.typeName.replaceAll("2", "Lv2");
                        resourceInfo.typeName = resourceInfo.typeName.replaceAll("3", "Lv3");
                        resourceInfo.typeName = resourceInfo.typeName.replaceAll("4", "Lv4");
                        // Keyed by resourceId, so a repeated id overwrites the earlier entry. The
                        // map is not cleared here, so entries from an earlier load stay unless the
                        // same id replaces them.
                        activity.seedCounts.put(resourceInfo.resourceId, resourceInfo);
                    }
                    activity.seedAdapter.notifyDataSetChanged();
                    int advance = data.getInt("advanceNum");
                    activity.seedLimit = data.getInt("disNum");
                    String str = "可播种土地数：" + activity.seedLimit + "(金土地" + advance + "，优先播种普通土地)";
                    // The prefix before the first number is 7 characters and "(金土地" is 4, so these
                    // offsets bound the two numbers in str. Example: seedLimit 12 and advance 3
                    // give start 9, start2 13 and end 14, so the limit spans 7–9 and the advance
                    // spans 13–14.
                    int start = 7 + String.valueOf(activity.seedLimit).length();
                    int start2 = start + 4;
                    activity.resultView.setText(SpanUtil.colorSpans(activity, R.color.forget_password, str, 7, start, start2, start2 + String.valueOf(advance).length()));
                    activity.currentPopulation = data.getInt("idlePop");
                    // Runs only after seedLimit and currentPopulation have been replaced with the
                    // new values.
                    activity.updateCostText();
                } else {
                    String msg = response.getString("msg");
                    ToastUtil.showToast(activity, msg);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastUtil.showToast(activity, "网络异常");
        }
    }
}
