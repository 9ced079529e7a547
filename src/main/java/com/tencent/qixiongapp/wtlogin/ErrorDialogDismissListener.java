/*
 * Dismisses the dialog whose button was pressed; used for login error dialogs.
 */
package com.tencent.qixiongapp.wtlogin;

import android.content.DialogInterface;

final class ErrorDialogDismissListener implements DialogInterface.OnClickListener {
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
