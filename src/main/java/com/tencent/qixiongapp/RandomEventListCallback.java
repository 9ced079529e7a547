/*
 * Handles the reply to the random-event screen's load request and writes it into
 * RandomEventActivity. Loading is dismissed and the reply logged first. Everything else needs
 * error code 0 and ret 0; a nonzero ret toasts the server msg. From data it reads resList for up
 * to two luck labels and luckNum for the count, the counter text and the action button label. It
 * also reads personList to fill activity.events and attach the adapter to eventListView. A
 * JSONException at any step is printed, and the steps after it are skipped.
 */
package com.tencent.qixiongapp;

import android.view.View;
import android.widget.TextView;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;
import com.tencent.qixiongapp.model.GameEvent;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sets the luck labels from resList, count from luckNum, and fills the event list from personList
 * on first load.
 */
class RandomEventListCallback implements ResponseCallback {
	/**
	 * Screen whose views, count, events list and adapter this callback writes. It is set once and
	 * never replaced.
	 */
	final RandomEventActivity activity;

	RandomEventListCallback(RandomEventActivity a) {
		activity = a;
	}

	@Override
	public void onResult(int errCode, HashMap retMap) {
		BaseActivity.dismissLoadingDialog();
		AppLog.info("RandomEventActivity aHotelHeroList ", errCode + ", "
				+ retMap);
		if (errCode == 0) {
			try {
				// The reply map's response entry is cast to JSONObject; ret inside it decides
				// between filling the screen and the error toast.
				JSONObject response = (JSONObject) retMap.get("response");
				if (response.getInt("ret") == 0) {
					JSONObject data = response.getJSONObject("data");
					JSONArray arr = data.getJSONArray("resList");
					// luckNum arrives as a string; the parsed count drives the counter text and
					// the action button label below.
					activity.count = Integer
							.parseInt(data.getString("luckNum"));

					// The four label views are looked up on every reply; the long and short pairs
					// each hold a type line and a tip line.
					TextView longText = (TextView) activity
							.findViewById(R.id.event_label_1);
					TextView shortText = (TextView) activity
							.findViewById(R.id.event_label_1_1);
					TextView os1 = (TextView) activity
							.findViewById(R.id.event_label_2);
					TextView os2 = (TextView) activity
							.findViewById(R.id.event_label_2_2);

					// Zero, one or two entries are shown: the long label pair holds entry 0, the
					// short pair entry 1. A longer array leaves all labels unchanged.
					switch (arr.length()) {
					case 1: {
						longText.setVisibility(View.VISIBLE);
						os1.setVisibility(View.VISIBLE);
						JSONObject res = arr.getJSONObject(0);
						longText.setText(res.getString("luckAndType"));
						// Entries whose luckAndType contains 宜 turn orange; others keep whatever
						// color the label already had.
						if (res.getString("luckAndType").contains("宜")) {
							longText.setTextColor(activity.getBaseContext()
									.getResources().getColor(R.color.orange));
						}
						os1.setText(res.getString("luckTip"));
						// With one entry the second pair is hidden with INVISIBLE, so it keeps its
						// layout space and the first pair does not move.
						shortText.setVisibility(View.INVISIBLE);
						os2.setVisibility(View.INVISIBLE);
						break;
					}
					case 2: {
						longText.setVisibility(View.VISIBLE);
						os1.setVisibility(View.VISIBLE);
						JSONObject res = arr.getJSONObject(0);
						longText.setText(res.getString("luckAndType"));
						if (res.getString("luckAndType").contains("宜")) {
							longText.setTextColor(activity.getBaseContext()
									.getResources().getColor(R.color.orange));
						}
						os1.setText(res.getString("luckTip"));
						shortText.setVisibility(View.VISIBLE);
						os2.setVisibility(View.VISIBLE);
						JSONObject res2 = arr.getJSONObject(1);
						shortText.setText(res2.getString("luckAndType"));
						os2.setText(res2.getString("luckTip"));
						if (res2.getString("luckAndType").contains("宜")) {
							shortText.setTextColor(activity.getBaseContext()
									.getResources().getColor(R.color.orange));
						}
						break;
					}
					case 0: {
						longText.setVisibility(View.INVISIBLE);
						os1.setVisibility(View.INVISIBLE);
						shortText.setVisibility(View.INVISIBLE);
						os2.setVisibility(View.INVISIBLE);
						break;
					}
					default:
						break;
					}
					// For example, a luckNum of "3" shows "3" here and leads to the 转运 label; "0"
					// shows "0" and 购买.
					activity.descView.setText("" + activity.count);
					// The label matches RandomEventClickListener: count above zero leads to
					// changeLuck, otherwise to getCastleRes.
					if (activity.count > 0) {
						activity.actionButton.setText("转运");
					} else {
						activity.actionButton.setText("购买");
					}

					// personList is read only while events is empty, so later reloads refresh the
					// labels and counter but keep the existing list.
					if (activity.events.size() == 0) {
						arr = data.getJSONArray("personList");
						for (int i = 0; i < arr.length(); i++) {
							JSONObject one = arr.getJSONObject(i);
							GameEvent event = new GameEvent(one);
							activity.events.add(event);
						}
						// The adapter is handed the activity's own events list and then attached,
						// so the rows appear only after personList is parsed.
						activity.adapter.setItems(activity.events);
						activity.eventListView.setAdapter(activity.adapter);
					}
				} else {
					// The server msg is appended straight after the failure text, with no
					// separator.
					String message = response.getString("msg");
					ToastUtil.showToast(activity, "获取信息失败" + message);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
