/*
 * Handles the getCastleRes reply, which RandomEventClickListener requests once count is zero. It
 * stores the cash and payPoint strings on the activity, builds a choice view from them and shows
 * that view in a two-button dialog. Both buttons share one QuickStoreDialogListener, which holds
 * this callback, the view and the dialog.
 */
package com.tencent.qixiongapp;

import android.app.Dialog;
import android.view.View;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.DialogBuilder;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class GetCastleResCallback implements ResponseCallback {
	final RandomEventClickListener parent;

	GetCastleResCallback(RandomEventClickListener p) {
		parent = p;
	}

	@Override
	public void onResult(int errCode, HashMap retMap) {
		BaseActivity.dismissLoadingDialog();
		AppLog.info("RandomEventActivity aGetCastleRes ", errCode + ", "
				+ retMap);
		// A nonzero errCode is only logged above; nothing is shown to the user.
		if (errCode == 0) {
			try {
				JSONObject response = (JSONObject) retMap.get("response");
				if (response.getInt("ret") == 0) {
					JSONObject data = response.getJSONObject("data");
					parent.activity.choiceOne = data.getString("cash");
					parent.activity.choiceTwo = data.getString("payPoint");

					View settingsLayout = parent.activity.createChoiceView(
							parent.activity.choiceOne,
							parent.activity.choiceTwo);
					DialogBuilder b = new DialogBuilder().create(parent.activity);
					// The dialog is taken from the builder before show() so the shared listener
					// can hold the same dialog instance that the buttons belong to.
					final Dialog dialog = b.getDialog();
					final QuickStoreDialogListener listener = new QuickStoreDialogListener(
							this, settingsLayout, dialog);
					
					b.setContentView(settingsLayout)
							.setLeftButton(R.id.dialog_cancel_btn,
									listener)
							.setRightButton(R.id.dialog_confirm_btn,
									listener).show();
				} else {
					String message = response.getString("msg");
					ToastUtil.showToast(parent.activity, "获取信息失败"
							+ message);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

}
