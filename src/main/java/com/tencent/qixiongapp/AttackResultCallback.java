/*
 * Handles the reply to a challenge sent from the target list. It first closes the shared loading
 * dialog, then inflates a custom, centered, short toast. The toast shows either the outcome and
 * points earned or the server's msg. After a successful fight it marks the activity as not
 * initialized and reloads, so the list is refreshed in place rather than extended.
 */
package com.tencent.qixiongapp;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class AttackResultCallback implements ResponseCallback {

	AttackResultCallback(SelectTargetClickListener activity) {
		this.owner = activity;
	}

	public void onResult(int arg0, final HashMap arg1) {
		// Closed before any check, so the dialog does not stay up after a transport error or a
		// JSON failure.
		BaseActivity.dismissLoadingDialog();
		AppLog.info("SelectTargetActivity", arg0 + ", " + arg1);
		if (arg0 == 0) {
			JSONObject response = (JSONObject) arg1.get("response");
			try {
				LayoutInflater inflater = owner.activity.getLayoutInflater();
				View toastView = inflater.inflate(R.layout.toast, null);
				TextView textView = (TextView) toastView.findViewById(R.id.toast_text);
				Toast toast = new Toast(owner.activity);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.setDuration(Toast.LENGTH_SHORT);
				toast.setView(toastView);
				int ret = response.getInt("ret");
				if (ret == 0) {
					JSONObject data = response.getJSONObject("data");
					boolean isWin = data.getBoolean("isWin");
					int integral = data.getInt("integral");
					StringBuilder sb = new StringBuilder();
					// For isWin true and integral 5, the text is the win label, the earned word, 5
					// and the unit, joined without spaces.
					sb.append(isWin ? "挑战胜利" : "挑战失败");
					sb.append("获得");
					sb.append(integral);
					sb.append("分");
					textView.setText(sb.toString());
					// Clearing initialized makes SelectTargetFightCallback replace trailing rows
					// instead of appending a new page.
					owner.activity.initialized = false;
					owner.activity.loadData();
				} else {
					String errMsg = response.getString("msg");
					textView.setText(errMsg);
				}
				// Reached only if every JSON read succeeded, so a JSONException shows no toast at
				// all.
				toast.show();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	final SelectTargetClickListener owner;
}
