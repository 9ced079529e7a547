/*
 * Handles the reply to using a hero refresh item, reaching TavernActivity through the confirm
 * listener and then the click listener. Success reloads the tavern and shows a toast, while a
 * non-zero ret toasts the server's msg.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class FreshHeroResultCallback implements ResponseCallback {

	FreshHeroResultCallback(TavernConfirmListener activity) {
		this.owner = activity;
	}

	public void onResult(int arg0, final HashMap arg1) {
		AppLog.info("TavernActivity aUseItemFreshHotelHeros ", arg0 + ", " + arg1);
		if (arg0 == 0) {
			try {
				JSONObject response = (JSONObject) arg1.get("response");
				int ret = response.getInt("ret");
				if (ret == 0) {
					owner.owner.activity.loadData();
					ToastUtil.showToast(owner.owner.activity, "操作成功");
				} else {
					String errMsg = response.getString("msg");
					ToastUtil.showToast(owner.owner.activity, errMsg);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			ToastUtil.showToast(owner.owner.activity, "操作失败");
		}
	}

	final TavernConfirmListener owner;
}
