/*
 * Adapter for the DropDownEditText popup list, whose rows must contain an imgDelete view. A row's
 * delete button is hidden when its owner disables deleting or editing, and disabled editing also
 * disables the owner's text input as rows are drawn. Each row gets a DropDownDeleteListener that
 * reports its position back to DropDownEditText.deleteItem.
 */
package com.tencent.qixiongapp.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.tencent.qixiongapp.R;

class DropDownAdapter extends ArrayAdapter {
    
    final DropDownEditText dropDownEditText;

    public DropDownAdapter(DropDownEditText dropDownEditText, Context context,
            int resource, int textViewResourceId) {
        super(context, resource, textViewResourceId);
        this.dropDownEditText = dropDownEditText;
        init();
    }

    private void init() {
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        
        View btnDelete = view.findViewById(R.id.imgDelete);
        if (!dropDownEditText.deleteEnabled) {
            btnDelete.setVisibility(View.GONE);
        }
        
        if (!dropDownEditText.editEnabled) {
            dropDownEditText.textInput.setEnabled(false);
            btnDelete.setVisibility(View.GONE);
        }

        // A new listener is set on every getView call, because a recycled row may now show another
        // position.
        btnDelete.setOnClickListener(new DropDownDeleteListener(this, position));
        
        return view;
    }
}
