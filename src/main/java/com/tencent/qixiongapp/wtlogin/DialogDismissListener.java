/*
 * Dismisses the dialog whose button was pressed; used for plain message dialogs.
 */
package com.tencent.qixiongapp.wtlogin;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnClickListener {
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
