/*
 * Answers a delete request from a login DropDownEditText row by asking for confirmation; nothing
 * is removed here. Only the OK button has a handler, LoginDeleteConfirmListener, which removes the
 * account, so closing the dialog any other way leaves it in place.
 */
package com.tencent.qixiongapp.ui;

import android.app.AlertDialog;
import android.content.Context;

import com.tencent.qixiongapp.util.AppLog;

class LoginItemDeleteListener implements OnItemDeleteListener {
   
    final LoginWidget widget;
    final Context context;

    LoginItemDeleteListener(LoginWidget loginWidget, Context appContext) {
        widget = loginWidget;
        context = appContext;
    }

    @Override
    public void onItemDelete(DropDownEditText dropDownEditText, int position) {
        AppLog.debug("LoginWidget", "onItemDelete: " + position);
        
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("确定要清除该账号信息吗？")
               .setTitle("删除账号")
               .setPositiveButton(android.R.string.ok, new LoginDeleteConfirmListener(this, position));
        AlertDialog dialog2 = builder.create();
        dialog2.show();
    }
}
