/*
 * Handles the getHeroBabelState reply for the Guoguan entry. The needRestart value in the data
 * picks which screen opens, and showMessage("module_guoguan") is called only when a screen is
 * started. A failed ret shows the server msg, and a nonzero errCode shows a network error toast.
 */
package com.tencent.qixiongapp;

import android.content.Intent;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class GuoguanCallback implements ResponseCallback {
	final GuoguanClickListener parent;

	GuoguanCallback(GuoguanClickListener p) {
		parent = p;
	}

	@Override
	public void onResult(int errCode, HashMap retMap) {
		BaseActivity.dismissLoadingDialog();
		AppLog.info("PvpPveActivity", "aCommonExist " + errCode + ", "
				+ retMap);
		if (errCode == 0) {
			try {
				JSONObject response = (JSONObject) retMap.get("response");
				if (response.getInt("ret") == 0) {
					JSONObject data = response.getJSONObject("data");
					int needRestart = data.getInt("needRestart");
					Intent intent = new Intent();
					// needRestart 1 opens GeneralLevelPageActivity with locked_page_choose 1, and
					// 2 opens CrossLevelActivity. Any other value returns without starting
					// anything or calling showMessage.
					switch (needRestart) {
					case 1: {
						intent.putExtra("locked_page_choose", 1);
						intent.setClass(parent.adapter.activity,
								GeneralLevelPageActivity.class);
						break;
					}
					case 2: {
						intent.setClass(parent.adapter.activity,
								CrossLevelActivity.class);
						break;
					}
					default:
						return;
					}
				
					parent.adapter.activity.startActivity(intent);
					
					parent.adapter.activity.showMessage("module_guoguan");
				} else {
					String message = response.getString("msg");
					ToastUtil.showToast(parent.adapter.activity, message);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			ToastUtil.showToast(parent.adapter.activity, "网络异常！");
		}
	}
}
