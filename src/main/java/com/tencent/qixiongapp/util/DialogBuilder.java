/*
 * Builds a popup-styled Dialog through chained calls. create must come first, because every other
 * setter works on the dialog it makes. setContentView must come before setLeftButton or
 * setRightButton, because they look the button up inside that view.
 */
package com.tencent.qixiongapp.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.tencent.qixiongapp.R;

/**
 * 辅助创建Dialog的类
 */
public class DialogBuilder {

	private View contentView;
	private Context context;
	private Dialog dialog;
	private Button leftButton;
	private Button rightButton;
	/**
	 * Always this; every setter returns it so calls can be chained.
	 */
	private DialogBuilder builder = this;

	public Dialog getDialog() {
		return this.dialog;
	}

	public DialogBuilder setLeftButton(int id, OnClickListener left) {
		// The id must name a Button in the content view; a missing id gives null and the next line
		// throws.
		leftButton = (Button) contentView.findViewById(id);
		leftButton.setOnClickListener(left);
		return builder;
	}

	public DialogBuilder create(Context context) {
		this.context = context;
		dialog = new Dialog(context, R.style.PopupDialog);
		dialog.setCancelable(true);
		return builder;
	}

	public DialogBuilder setContentView(View view) {
		contentView = view;
		dialog.setContentView(view);
		return builder;
	}

	public DialogBuilder setCancelable(boolean cancelable) {
		dialog.setCancelable(cancelable);
		return builder;
	}

	public Dialog show() {
		dialog.show();
		return dialog;
	}

	public DialogBuilder setRightButton(int id, OnClickListener right) {
		rightButton = (Button) contentView.findViewById(id);
		rightButton.setOnClickListener(right);
		return builder;
	}

}
