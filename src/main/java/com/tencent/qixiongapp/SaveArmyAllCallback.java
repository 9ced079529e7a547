/*
 * Handles the response to a save of several armies at once. It closes the loading dialog and
 * clears isLoading. When ret is 0, it sets isLoading again, reloads the data and shows a success
 * toast; otherwise it shows the server's msg.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * callback for saving army list
 */
class SaveArmyAllCallback implements ResponseCallback {
	final ConfigArmyActivity activity;

	SaveArmyAllCallback(ConfigArmyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(int code, HashMap map) {
		BaseActivity.dismissLoadingDialog();
		AppLog.info("ConfigArmyActivity", "aSaveChangeArmyAll " + code + ", "
				+ map);
		// isLoading is cleared first, so any failure path leaves it false. It is set true again
		// only just before loadData.
		activity.isLoading = false;
		if (code == 0) {
			try {
				JSONObject json = (JSONObject) map.get("response");
				if (json.getInt("ret") == 0) {
					activity.isLoading = true;
					activity.loadData();
					ToastUtil.showToast(activity, "操作成功");
				} else {
					// If "msg" is missing, getString throws and no error toast appears.
					String err = json.getString("msg");
					ToastUtil.showToast(activity, err);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
