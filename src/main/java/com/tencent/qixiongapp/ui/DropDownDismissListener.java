/*
 * When the popup closes, DropDownEditText first updates its own state in onDropDownDismissed, and
 * only then is the optional external dismissListener told.
 */
package com.tencent.qixiongapp.ui;

import android.widget.PopupWindow;

class DropDownDismissListener implements PopupWindow.OnDismissListener {
    
    final DropDownEditText editText;

    DropDownDismissListener(DropDownEditText dropDownEditText) {
        editText = dropDownEditText;
    }

    @Override
    public void onDismiss() {
        editText.onDropDownDismissed();
        if (editText.dismissListener != null) {
            editText.dismissListener.onDismiss();
        }
    }
}
