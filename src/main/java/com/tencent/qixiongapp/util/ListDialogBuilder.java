/*
 * Builds a cancelable, themed Dialog whose content is a single ListView. init must run first,
 * because it creates the dialog and list that the other methods use. Each method returns the same
 * instance so calls can be chained, and getDialog returns the dialog for showing.
 */
package com.tencent.qixiongapp.util;

import android.app.Dialog;
import android.content.Context;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.tencent.qixiongapp.R;

public class ListDialogBuilder {
    private Dialog dialog;
    private ListView listView;
    private ListDialogBuilder builder = this;
    private Context context;

    public Dialog getDialog() {
        return dialog;
    }

    public ListDialogBuilder init(Context context) {
        this.context = context;
        dialog = new Dialog(context, R.style.Theme_CustomDialog);
        listView = new ListView(context);
        dialog.setCancelable(true);

        return builder;
    }


    /**
     * The list becomes the dialog's content only here, so without this call the dialog shows no
     * list.
     */
    public ListDialogBuilder setAdapter(BaseAdapter adapter, AdapterView.OnItemClickListener listener) {
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(listener);
        dialog.setContentView(listView);
        return builder;
    }

    public ListDialogBuilder setTitle(String title) {
        dialog.setTitle(title);
        return builder;
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

}
