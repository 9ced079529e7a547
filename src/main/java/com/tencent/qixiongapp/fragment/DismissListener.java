/*
 * A dialog button listener that only dismisses the dialog it belongs to; onClick never uses the
 * stored fragment.
 */
package com.tencent.qixiongapp.fragment;

import android.content.DialogInterface;

/**
 * Dismiss dialog
 * 
 *
 */
class DismissListener implements DialogInterface.OnClickListener {
    final XiulianFragment fragment;
    DismissListener(XiulianFragment xiulianFragment) {
        fragment = xiulianFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
