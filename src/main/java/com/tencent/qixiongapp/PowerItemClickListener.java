/*
 * Opens PowerInfoActivity for a tapped row and starts it for a result with request code 1. The
 * row's TypeInfo type goes under the itemdata extra, and it is looked up through the adapter, so
 * the position indexes the same list the row was drawn from.
 */
package com.tencent.qixiongapp;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.tencent.qixiongapp.model.TypeInfo;

class PowerItemClickListener implements AdapterView.OnItemClickListener {

    final PowerChoiceCallback owner;

    PowerItemClickListener(PowerChoiceCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        Intent intent = new Intent();
        intent.setClass(owner.activity, PowerInfoActivity.class);

        intent.putExtra("itemdata", ((TypeInfo) owner.activity.adapter.getItem(position)).getType());
        owner.activity.startActivityForResult(intent, 1);
    }

}
