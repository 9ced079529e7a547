/*
 * Responds to the two buttons of the customer-service dialog. Confirm starts a phone call to a
 * fixed tel: URI through the owner's activity, and exit only cancels the dialog.
 */
package com.tencent.qixiongapp;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Handles the call-service dialog buttons. Views other than confirm and exit are ignored.
 */
class CallServiceClickListener implements View.OnClickListener {

    final MainCityItemClickListener owner;
    final Dialog dialog;

    CallServiceClickListener(MainCityItemClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirm: // 拨打客服电话
                Uri uri = Uri.parse("tel:4000000000");
                // ACTION_CALL places the call directly instead of opening the dialer, and Android
                // requires the CALL_PHONE permission for it.
                Intent intent = new Intent(Intent.ACTION_CALL, uri);
                owner.activity.startActivity(intent);
                // The dialog is cancelled after the call intent is started, so it is gone when the
                // user returns to the app.
                dialog.cancel();
                break;
            case R.id.exit: // 不拨打，直接取消
                dialog.cancel();
                break;

        }
    }
}
