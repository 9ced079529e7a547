/*
 * Close-button handler for the item info dialog; it dismisses the dialog passed in when
 * ItemDialogOpener built it.
 */
package com.tencent.qixiongapp;

import android.app.Dialog;
import android.view.View;

/**
 * 对话框的关闭按钮
 */
class ItemDialogDismisser implements View.OnClickListener{

    final ItemDialogOpener opener;
    final Dialog dialog;

    ItemDialogDismisser(ItemDialogOpener opener,Dialog dialog){
        this.opener = opener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
