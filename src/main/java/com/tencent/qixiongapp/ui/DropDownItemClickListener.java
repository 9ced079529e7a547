/*
 * Handles a tap on a popup row: the text of the row's textName view is copied into the widget's
 * textInput, the popup is closed, and the same arguments go to the optional itemClickListener.
 * Because those steps run first, that listener sees the new text and a closed popup.
 */
package com.tencent.qixiongapp.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.util.AppLog;

class DropDownItemClickListener implements AdapterView.OnItemClickListener {
    
    final DropDownEditText editText;

    DropDownItemClickListener(DropDownEditText dropDownEditText) {
        editText = dropDownEditText;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows must contain a textName TextView.
        TextView tv = (TextView) view.findViewById(R.id.textName);
        AppLog.debug(DropDownEditText.TAG, "on dropdown text item click");
        editText.textInput.setText(tv.getText());
        editText.dismissDropDown();
        
        if (editText.itemClickListener != null) {
            editText.itemClickListener.onItemClick(parent, view, position, id);
        }
    }
}
