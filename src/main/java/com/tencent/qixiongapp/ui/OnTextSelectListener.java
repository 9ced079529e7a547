package com.tencent.qixiongapp.ui;

/**
 * Receives a DropDownEditText and the text selected in it.
 */
public interface OnTextSelectListener {
    public void onTextSelected(DropDownEditText dropDownEditText, String text);
}
