/*
 * Static helpers for dialogs: a two-button popup over a given view, a loading dialog tied to an
 * activity, and a dismiss that swallows errors instead of failing.
 */
package com.tencent.qixiongapp.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.ui.LoadingDialog;

/**
 * 封装 Dialog 相关方法的工具类
 */
public class DialogUtil {

	public static Dialog showTwoButtonDialog(Context context, View contentView, int leftButton, OnClickListener left,
			int rightButton, OnClickListener right) {
		Dialog dialog = new Dialog(context, R.style.PopupDialog);

		dialog.setContentView(contentView);
		// Both ids must name Buttons inside contentView, or setting their listeners throws.
		Button leftBtn = (Button) contentView.findViewById(leftButton);
		Button rightBtn = (Button) contentView.findViewById(rightButton);
		leftBtn.setOnClickListener(left);
		rightBtn.setOnClickListener(right);
		dialog.show();
		return dialog;
	}

	/**
	 * 显示加载中Dialog
	 */
	public static LoadingDialog showLoadingDialog(Context context, String title, String msg, boolean cancelable) {
		LoadingDialog ld = null;
		// The context must be an Activity; a null context or a finishing activity returns null, so
		// callers must check the result.
		if (null != context && !((Activity) context).isFinishing()) {
			ld = LoadingDialog.showLoading(context, "", "", true, cancelable, null);
			// Records the activity on the dialog as its owner.
			ld.setOwnerActivity((Activity) context);
		}
		return ld;
	}

	/**
	 * 安全地销毁Dialog， 避免 IllegalArgumentException: View not attached to window manager 异常
	 */
	public static boolean dismissSafely(Dialog dialog) {
		try {
			// Returns true only when a showing dialog was dismissed; null, a hidden dialog or a
			// thrown exception all give false.
			if (null != dialog && dialog.isShowing()) {
				dialog.dismiss();
				// 成功
				return true;
			} else {
				return false;
			}
		} catch (final IllegalArgumentException e) {
			// Do nothing.
		} catch (final Exception e) {
			// Do nothing.
		}
		// 失败
		return false;
	}
}
