/*
 * Moves focus from the account field to the password field when the keyboard's enter, go, next,
 * send or done action fires.
 */
package com.tencent.qixiongapp.wtlogin;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class UinEditorActionListener implements TextView.OnEditorActionListener {
  final LoginActivity loginActivity;

  UinEditorActionListener(LoginActivity loginActivity) {
    this.loginActivity = loginActivity;
  }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if ((actionId == EditorInfo.IME_NULL) || (actionId == EditorInfo.IME_ACTION_GO)
                || (actionId == EditorInfo.IME_ACTION_NEXT) || (actionId == EditorInfo.IME_ACTION_SEND)
                || (actionId == EditorInfo.IME_ACTION_DONE)) {
            // setFocusable is called first so requestFocus can succeed on the field.
            this.loginActivity.passwordEdit.setFocusable(true);
            this.loginActivity.passwordEdit.requestFocus();
        }
        // Returning false lets the default editor handling run as well.
        return false;
    }
}
