/*
 * Handles the reply giving the seconds left in the current sweep. It stores the count on the
 * current challenge, shows the countdown row and starts the activity's timer, whose ticks then
 * count the stored value down.
 */
package com.tencent.qixiongapp;

import android.view.View;

import com.tencent.qixiongapp.network.ResponseCallback;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.TimeUtil;
import com.tencent.qixiongapp.util.ToastUtil;

class BabelWipeSecondsCallback implements ResponseCallback {

	final ChallengeActivity activity;
	
	BabelWipeSecondsCallback(ChallengeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResult(int requestCode, HashMap response) {
		// The loading dialog is dismissed first, so it closes even when the activity is finishing.
		BaseActivity.dismissLoadingDialog();
		AppLog.info("ChallengeActivity", "aGetBabelWipeFinishSeconds " + requestCode + ", " + response);
		if (activity.isFinishing()) {
			return;
		}
		
		if (requestCode == 0) {
			try {
				JSONObject jo = (JSONObject)response.get("response");
				int ret = jo.getInt("ret"); 
				if (ret == 0) {
					jo = jo.getJSONObject("data");
					int s = jo.getInt("time");
					
					// currentChallenge must already be set, which PreCombatDetailCallback does.
					// The timer tick lowers this same field by one on each run.
					activity.currentChallenge.combatFinishSeconds = s;
					activity.heroImage.setVisibility(View.VISIBLE);
					activity.heroNameText.setVisibility(View.VISIBLE);
					activity.heroNameText.setText("剩余时间：" + TimeUtil.formatChinese(activity.currentChallenge.combatFinishSeconds));
					activity.startTimer();
				} else {
					String msg = jo.getString("msg");
					ToastUtil.showToast(activity, msg);
				}				
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}		
	}	
	
}
