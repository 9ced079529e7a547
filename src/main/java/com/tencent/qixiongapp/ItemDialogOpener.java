/*
 * Each click builds a new dialog from DialogBuilder, inflates layout_dialog_show into it and wires
 * btn_close to an ItemDialogDismisser.
 */
package com.tencent.qixiongapp;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import com.tencent.qixiongapp.util.DialogBuilder;

/**
 * 点击弹出对话框
 */
class ItemDialogOpener implements View.OnClickListener {

    final GeneralLevelPageActivity activity;

    ItemDialogOpener(GeneralLevelPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DialogBuilder dialogBuilder = new DialogBuilder().create(activity);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_show, null);
        // The dialog is fetched before the content is set so the dismisser can hold it; nothing is
        // reused between clicks.
        Dialog dialog = dialogBuilder.getDialog();
        ItemDialogDismisser dismisser = new ItemDialogDismisser(this,dialog);
        dialogBuilder.setContentView(contentView).setRightButton(R.id.btn_close, dismisser).show();
    }
}
