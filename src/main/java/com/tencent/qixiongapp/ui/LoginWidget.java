/*
 * Inflates the login layout into itself and keeps the account drop-down and the password field for
 * the screen. setDropDownListData fills the account list. removeAccount drops a row by position
 * and is package-visible for the delete listener, while itemRemovedListener holds whoever wants to
 * hear about a removal.
 */
package com.tencent.qixiongapp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tencent.qixiongapp.R;

import java.util.List;

/**
 * The account and password fields of the login screen. The account field drops down the
 * remembered accounts; deleting one asks first (LoginItemDeleteListener), then removes it and
 * tells the OnItemRemovedListener.
 */
public class LoginWidget extends LinearLayout {
    OnItemRemovedListener itemRemovedListener;
    private final DropDownEditText dropDownEditText;
    private final EditText passEditText;

    public LoginWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.account_login, this, true);
        dropDownEditText = (DropDownEditText) findViewById(R.id.uin_edit);
        passEditText = (EditText) findViewById(R.id.pass_edit);
        // The delete listener gets both this widget and the context. It can therefore ask before
        // removing and then reach removeAccount and itemRemovedListener.
        dropDownEditText.setOnItemDeleteListener(new LoginItemDeleteListener(this, context));
    }

    public EditText getUinEditText() {
        return dropDownEditText.getEditText();
    }

    public EditText getPassEditText() {
        return passEditText;
    }

    public DropDownEditText getDropDownEditText() {
        return dropDownEditText;
    }

    public void setDropDownListData(List<String> accounts) {
        dropDownEditText.setListData(accounts);
    }

    public void setOnDeleteAccountListener(OnItemRemovedListener listener) {
        itemRemovedListener = listener;
    }

    void removeAccount(int position) {
        dropDownEditText.removeItem(position);
    }
}
