/*
 * Delete-button handler for one popup row; it captures the row position when bound and passes it
 * to the owning DropDownEditText's deleteItem.
 */
package com.tencent.qixiongapp.ui;

import android.view.View;

class DropDownDeleteListener implements View.OnClickListener {
    
    final DropDownAdapter dropDownAdapter;
    final int position;

    DropDownDeleteListener(DropDownAdapter dropDownAdapter, int position) {
        this.dropDownAdapter = dropDownAdapter;
        this.position = position;
    }
    
    @Override
    public void onClick(View v) {
        dropDownAdapter.dropDownEditText.deleteItem(position);
    }
}
