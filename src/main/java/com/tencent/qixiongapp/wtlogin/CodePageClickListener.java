/*
 * Routes the two clickable views of CodePage to LoginManager: one asks for a new picture and the
 * other submits the typed answer for the page's account.
 */
package com.tencent.qixiongapp.wtlogin;

import android.view.View;

import com.tencent.qixiongapp.R;

import oicq.wlogin_sdk.request.WUserSigInfo;

class CodePageClickListener implements View.OnClickListener {
  final CodePage codePage;

  CodePageClickListener(CodePage codePage) {
    this.codePage = codePage;
  }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.refreshText:
                WUserSigInfo sigInfo1 = new WUserSigInfo();
                // A fresh WUserSigInfo is used per request; the new picture comes back through the
                // listener CodePage registered, not through this call.
                LoginManager.getInstance().RefreshPictureData(codePage.accountName, sigInfo1);
                break;
            case R.id.confirm_button:
                WUserSigInfo sigInfo = new WUserSigInfo();
                String input = codePage.codeInput.getText().toString();
                // The typed text is sent untrimmed as bytes in the platform default charset, so an
                // empty field becomes an empty array.
                LoginManager.getInstance().CheckPictureAndGetSt(codePage.accountName, input.getBytes(), sigInfo);
        }
    }

}
