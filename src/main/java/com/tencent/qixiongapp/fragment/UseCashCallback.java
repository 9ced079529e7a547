/*
 * Handles the useCash reply sent from the confirm dialog, reaching the fragment through its
 * listener's owner chain. On zero status and zero ret it shows a completion toast and reloads the
 * fragment; on a nonzero ret it shows the server's msg.
 */
package com.tencent.qixiongapp.fragment;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

class UseCashCallback implements ResponseCallback {
	final CashDialogClickListener owner;

	UseCashCallback(CashDialogClickListener h) {
		owner = h;
	}

	@Override
	public void onResult(int statusCode, HashMap response) {
		// The dialog closes and progress hides before the result is read, so both happen whatever
		// the outcome, including a nonzero status.
		owner.dialog.dismiss();
		owner.owner.fragment.hideProgress();
		AppLog.info("HonorFragment", "aUseCash " + statusCode + ", " + response);
		if (statusCode == 0) {
			try {
				JSONObject jObj = (JSONObject) response.get("response");
				if (jObj.getInt("ret") == 0) {
					ToastUtil.showToast(owner.owner.fragment.getActivity(),
							"任务执行完毕");
					owner.owner.fragment.loadData();
				} else {
					ToastUtil.showToast(owner.owner.fragment.getActivity(),
							jObj.getString("msg"));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
