/*
 * Opens the owning DropDownEditText's popup when the attached view is clicked, by calling
 * showDropDown.
 */
package com.tencent.qixiongapp.ui;

import android.view.View;

class DropDownClickListener implements View.OnClickListener {
    
    final DropDownEditText editText;

    DropDownClickListener(DropDownEditText dropDownEditText) {
        editText = dropDownEditText;
    }

    @Override
    public void onClick(View v) {
        editText.showDropDown();
    }
}
