/*
 * Wraps an inflated field-and-arrow layout together with one PopupWindow that holds a ListView
 * over DropDownAdapter. The popup, the list and their listeners are built once in the constructor
 * and reused for every opening. The arrow, row-click and dismiss listeners each receive this view,
 * so they can reach its package-visible hooks and fields. setListData and removeItem edit the
 * adapter the list already shows, so the popup never has to be rebuilt.
 */
package com.tencent.qixiongapp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.tencent.qixiongapp.R;

import java.util.List;

/**
 * A text field with a drop-down list of choices. The arrow opens the list, a picked row fills the
 * field, and a row's delete icon hands the row to the OnItemDeleteListener.
 */
public class DropDownEditText extends LinearLayout {
    static String TAG = "DropDownEditText";

    EditText textInput;
    boolean deleteEnabled = true;
    boolean editEnabled = true;
    PopupWindow.OnDismissListener dismissListener;
    AdapterView.OnItemClickListener itemClickListener;
    private OnItemDeleteListener itemDeleteListener;
    private final View arrow;
    private final DropDownAdapter adapter;
    private final PopupWindow popup;

    public DropDownEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the layout's views become children of this view and the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.dropdown_edit, this, true);
        textInput = (EditText) findViewById(R.id.dropdown_edittext);
        arrow = findViewById(R.id.dropdown_button);
        arrow.setOnClickListener(new DropDownClickListener(this));

        adapter = new DropDownAdapter(this, context, R.layout.dropdown_list_item, R.id.textName);
        // A null parent is used because the list is placed in the popup, not in this view.
        ListView list = (ListView) LayoutInflater.from(context).inflate(R.layout.dropdown_list, null);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new DropDownItemClickListener(this));
        // The last argument makes the popup focusable, so it takes key input while it is shown.
        popup = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOnDismissListener(new DropDownDismissListener(this));
    }

    public EditText getEditText() {
        return textInput;
    }

    @SuppressWarnings("unchecked")
    public void setListData(List<String> items) {
        // clear then addAll replaces every row, so entries from an earlier call never linger.
        adapter.clear();
        adapter.addAll(items);
    }

    public void removeItem(int position) {
        // The row's string is looked up first, and the adapter then removes it by that value.
        adapter.remove(adapter.getItem(position));
    }

    public void setOnItemDeleteListener(OnItemDeleteListener listener) {
        itemDeleteListener = listener;
    }

    public void setOnDropDownDismiss(PopupWindow.OnDismissListener listener) {
        dismissListener = listener;
    }

    /** Opens the list under the field; an empty list stays closed. */
    public void showDropDown() {
        if (adapter.getCount() > 0) {
            // The width is set before every opening because this view may have been resized since
            // the last one. It covers the whole view, field and arrow alike.
            popup.setWidth(getWidth());
            popup.showAsDropDown(this);
            // The arrow stays selected while the list is open, and onDropDownDismissed clears it.
            arrow.setSelected(true);
        }
    }

    public void dismissDropDown() {
        popup.dismiss();
    }

    void onDropDownDismissed() {
        arrow.setSelected(false);
    }

    /**
     * With no listener set, a delete tap does nothing. The row itself stays until someone calls
     * removeItem.
     */
    void deleteItem(int position) {
        if (itemDeleteListener != null) {
            itemDeleteListener.onItemDelete(this, position);
        }
    }
}
