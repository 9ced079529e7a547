/*
 * Close-button handler for the babel info dialog; it dismisses the dialog it was given at
 * construction.
 */
package com.tencent.qixiongapp;

import android.app.Dialog;
import android.view.View;

/**
 * 关卡页面:关闭对话框
 */
class BabelDialogDismisser implements View.OnClickListener{

    final BabelDialogOpener opener;
    final Dialog dialog;

    BabelDialogDismisser(BabelDialogOpener opener,Dialog dialog){
        this.opener = opener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
