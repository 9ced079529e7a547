/*
 * Each click builds a new dialog from DialogBuilder, fills it with the babel info layout and wires
 * its close button to a BabelDialogDismisser.
 */
package com.tencent.qixiongapp;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import com.tencent.qixiongapp.util.DialogBuilder;

/**
 * 关卡页面:点击弹出对话框
 */
class BabelDialogOpener implements View.OnClickListener{

    final GeneralLevelPageActivity activity;

    BabelDialogOpener(GeneralLevelPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DialogBuilder dialogBuilder = new DialogBuilder().create(activity);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_babel_dialog_show, null);
        // The dialog is taken before the content is set so the dismisser can hold it; each click
        // makes a fresh dialog and a freshly inflated view.
        Dialog dialog = dialogBuilder.getDialog();
        BabelDialogDismisser dismisser = new BabelDialogDismisser(this,dialog);
        dialogBuilder.setContentView(contentView).setRightButton(R.id.btn_close, dismisser).show();
    }
}
