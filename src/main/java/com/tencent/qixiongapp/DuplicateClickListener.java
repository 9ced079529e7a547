/*
 * Opens FrostValleyActivity for a tapped dungeon, passing its id, its name and the chapter number
 * as extras.
 */
package com.tencent.qixiongapp;

import android.content.Intent;
import android.view.View;

import com.tencent.qixiongapp.model.Dungeon;

/**
 * 点击副本界面的每一项事件
 */
class DuplicateClickListener implements View.OnClickListener {

    final DuplicateListAdapter adapter;
    final Dungeon duplicate;

    DuplicateClickListener(DuplicateListAdapter adapter, Dungeon duplicate) {
        this.adapter = adapter;
        this.duplicate = duplicate;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        // The receiving activity must read these same keys; the extras are all the data this
        // listener hands over.
        intent.putExtra("KEY_DUP_ID", duplicate.dupId);
        intent.putExtra("KEY_SECTION_NUM", adapter.sectionNum);
        intent.putExtra("KEY_DUP_NAME", duplicate.dupName);
        intent.setClass(adapter.activity, FrostValleyActivity.class);
        adapter.activity.startActivity(intent);
    }
}
