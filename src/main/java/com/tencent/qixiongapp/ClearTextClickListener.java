/*
 * Empties the text field it was given whenever that field is tapped, so a new value can be typed
 * from scratch.
 */
package com.tencent.qixiongapp;

import android.view.View;
import android.widget.EditText;

class ClearTextClickListener implements android.view.View.OnClickListener
{
    final AutoConfigCallback parent;
    final EditText textField;

    ClearTextClickListener(AutoConfigCallback parent, EditText textField)
    {
        this.parent = parent;
        this.textField = textField;
    }

    @Override
    public void onClick(View view)
    {
        textField.setText("");
    }
}
