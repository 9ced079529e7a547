/*
 * Refreshes the hospital screen from the server's hospital data. After the loading dialog closes,
 * it writes the allNeedPoint total and the hosPoint/maxPoint count, then rebuilds the activity's
 * hero list. Depending on whether that list is empty, it shows or removes an empty-state header
 * and disables or enables the buy button. Finally the adapter is reattached and notified so the
 * list shows the new items.
 */
package com.tencent.qixiongapp;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.tencent.qixiongapp.network.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.tencent.qixiongapp.model.HospitalHero;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

class HospitalDataCallback implements ResponseCallback {
    final HospitalActivity activity;

    HospitalDataCallback(HospitalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int resultCode, HashMap map) {
        BaseActivity.dismissLoadingDialog();
        AppLog.info("HospitalActivity aGetHospital ", resultCode + ", " + map);

        try {
            // A non-zero resultCode falls through silently, with no toast and no view change
            // beyond closing the dialog.
            if (resultCode == 0) {
                JSONObject response = (JSONObject) map.get("response");
                int ret = response.getInt("ret");
                if (ret == 0) {
                    JSONObject data = response.getJSONObject("data");
                    int allNeedPoint = data.getInt("allNeedPoint");
                    activity.levelText.setText("全部医疗需要药膏数量：" + allNeedPoint);

                    int hosPoint = data.getInt("hosPoint");
                    int maxPoint = data.getInt("maxPoint");
                    // For example, hosPoint 5 and maxPoint 20 show as 5/20 after the label.
                    activity.numberText.setText("药膏数量：" + hosPoint + "/" + maxPoint);

                    // Each reply builds a fresh list, so heroes from an earlier load never linger.
                    activity.items = new ArrayList<HospitalHero>();
                    JSONArray heros = data.getJSONArray("heroList");
                    HospitalHero hero;
                    for (int i = 0; i < heros.length(); i++) {
                        hero = new HospitalHero(heros.getJSONObject(i));
                        activity.items.add(hero);
                    }

                    activity.adapter.setItems(activity.items);
                    // A transparent selector keeps row taps from drawing a highlight.
                    activity.list.setSelector(android.R.color.transparent);

                    if (activity.items.size() == 0) {
                        // show a placeholder header while no hero is wounded
                        if (activity.nameText == null) {
                            // The adapter is detached first because ListView before API 19 rejects
                            // addHeaderView once an adapter is set. It is reattached further down.
                            activity.list.setAdapter(null);
                            activity.nameText = new TextView(activity);
                            AbsListView.LayoutParams params = new AbsListView.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT, 320);
                            activity.nameText.setLayoutParams(params);
                            activity.nameText.setTextColor(Color.WHITE);
                            activity.nameText.setGravity(Gravity.CENTER);
                            activity.nameText.setText("目前没有受伤武将");
                            activity.list.addHeaderView(activity.nameText);
                            activity.list.setHeaderDividersEnabled(false);
                        }
                        // With no wounded heroes, the buy button is greyed and cannot be tapped.
                        activity.buyButton.setEnabled(false);
                        activity.buyButton.setTextColor(activity.getResources().getColor(R.color.button_grey));
                    } else {
                        // Removing the header and clearing nameText lets a later empty reply build
                        // a fresh header.
                        if (activity.nameText != null) {
                            activity.list.removeHeaderView(activity.nameText);
                            activity.nameText = null;
                        }
                        activity.buyButton.setEnabled(true);
                        activity.buyButton.setTextColor(activity.getResources().getColor(R.color.button_blue));
                    }

                    // The adapter is reattached on every success path because the empty branch may
                    // have detached it above.
                    activity.list.setAdapter(activity.adapter);
                    activity.adapter.notifyDataSetChanged();
                } else {
                    String msg = response.getString("msg");
                    ToastUtil.showToast(activity, "操作失败，" + msg);
                }
            }
        } catch (JSONException e) {
            // A JSON error partway through keeps whatever was already updated, such as the point
            // texts, on screen.
            e.printStackTrace();
        }
    }
}
