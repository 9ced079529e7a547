/*
 * Full-screen styled dialog whose only content is a spinning ProgressBar.
 */
package com.tencent.qixiongapp.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.tencent.qixiongapp.R;

public class LoadingDialog extends Dialog {
	
	public LoadingDialog(Context context){
		super(context, R.style.Dialog_Fullscreen);
	}
	
	/**
	 * Builds, configures and shows the dialog in one call, then returns it so the caller can
	 * dismiss it. With cancelable false, back presses and outside taps don't close it, so only the
	 * caller's dismiss ends it.
	 */
	public static LoadingDialog showLoading(	Context context, CharSequence title, CharSequence message, boolean indeterminate,
			boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
		
		LoadingDialog dialog = new LoadingDialog(context);
		dialog.setTitle(title);
		dialog.setCancelable(cancelable);
		dialog.setOnCancelListener(cancelListener);
		ProgressBar progressBar = new ProgressBar(context);

		dialog.addContentView(progressBar, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		dialog.show();
		
		return dialog;
	}

}
