/*
 * Handles the response to saving one hero's army. It follows the same steps as
 * SaveArmyAllCallback, but the success toast depends on the showToast flag.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * callback for saving a single army
 */
class SaveArmyCallback implements ResponseCallback {
	final ConfigArmyActivity activity;
	/**
	 * Controls only the success toast; the error toast with the server's msg always appears.
	 */
	final boolean showToast;
	SaveArmyCallback(ConfigArmyActivity activity, boolean showToast) {
		this.activity = activity;
		this.showToast = showToast;
	}

	@Override
	public void onResult(int code, HashMap map) {
		BaseActivity.dismissLoadingDialog();
		AppLog.info("ConfigArmyActivity", "aSaveChangeArmy " + code + ", "
				+ map);
		// isLoading stays false unless ret is 0, in which case it is set true just before the
		// reload.
		activity.isLoading = false;
		if (code == 0) {
			try {
				JSONObject json = (JSONObject) map.get("response");
				if (json.getInt("ret") == 0) {
					activity.isLoading = true;
					activity.loadData();
					if (showToast) {
						ToastUtil.showToast(activity, "操作成功");
					}
				} else {
					String err = json.getString("msg");
					ToastUtil.showToast(activity, err);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
