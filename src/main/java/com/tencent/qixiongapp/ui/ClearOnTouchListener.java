/*
 * Clears the touched view, which must be an EditText, on every touch event; returning false lets
 * the view still handle the touch for focus and the cursor.
 */
package com.tencent.qixiongapp.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

class ClearOnTouchListener implements View.OnTouchListener {
    
    final NumEditText numEditText;

    ClearOnTouchListener(NumEditText numEditText) {
        this.numEditText = numEditText;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ((EditText)v).setText("");
        return false;
    }
}
