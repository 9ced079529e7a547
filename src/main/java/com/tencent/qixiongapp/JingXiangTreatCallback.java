/*
 * Handles the reply to getTreatHeroList, which is sent by the treat button. It hides the loading
 * dialog, then toasts success when both the request code and ret are zero, or the server's msg
 * when ret is not zero. Unlike the save reply, it does not reload the screen afterwards.
 */
package com.tencent.qixiongapp;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class JingXiangTreatCallback implements ResponseCallback {
	final JingXiangClickListener parent;
	JingXiangTreatCallback(JingXiangClickListener listener) {
		parent = listener;
	}
	@Override
	public void onResult(int requestCode, HashMap response) {
		BaseActivity.dismissLoadingDialog();
		AppLog.info("SelectJingXiangActivity aTreatHeroList ", requestCode+", "+response);
		if (requestCode == 0) {
			try {
				JSONObject obj = (JSONObject)response.get("response");
				int code = obj.getInt("ret");
				if (code == 0) {
					ToastUtil.showToast(parent.activity, "操作成功");
				} else {
					String msg = obj.getString("msg");
					ToastUtil.showToast(parent.activity, msg);
				}
			} catch(JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
