package com.tencent.qixiongapp.ui;

/**
 * Receives a delete request for a DropDownEditText row, given the widget and the row position.
 */
public interface OnItemDeleteListener {
    public void onItemDelete(DropDownEditText dropDownEditText, int position);
}
