/*
 * Turns a successful battle reply into a result dialog. The HTML resultMsg from the data is
 * rendered into the inflated success layout. A DialogConfirmClickListener, bound to the dialog and
 * to the page current when the reply arrives, handles the confirm button. Server errors show msg;
 * transport errors and a finishing activity produce nothing.
 */
package com.tencent.qixiongapp;

import android.app.Dialog;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.DialogBuilder;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class ResultDialogListener implements ResponseCallback {
  final FrostValleyActivity activity;
  
  ResultDialogListener(FrostValleyActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onResult(int resultCode, HashMap resultData) {
    BaseActivity.dismissLoadingDialog();
    if (!this.activity.isFinishing() && resultCode == 0)
      try {
        JSONObject responseObject = (JSONObject)resultData.get("response");
        if (responseObject.getInt("ret") == 0) {
          JSONObject dataObject = responseObject.getJSONObject("data");
          String resultMsg = dataObject.getString("resultMsg");
          // The page is read when the reply arrives, not when the request was sent, so a swipe in
          // between changes which stage the confirm step marks.
          int page = this.activity.viewPager.getCurrentItem();
          View view = this.activity.inflateView(R.layout.frost_continue_attack_succeded);
          ((TextView)view.findViewById(R.id.tv_show_result)).setText(Html.fromHtml(resultMsg));
          DialogBuilder dialogBuilder = (new DialogBuilder()).create(this.activity);
          // The dialog is taken from the builder before the content is set, because the confirm
          // listener needs it in order to dismiss it.
          Dialog dialog = dialogBuilder.getDialog();
          DialogConfirmClickListener dialogConfirmClickListener = new DialogConfirmClickListener(this, dialog, page);
          dialogBuilder.setContentView(view).setLeftButton(R.id.btn_frost_attack_successed_confirm, dialogConfirmClickListener).show();
          return;
        } 
        String msg = responseObject.getString("msg");
        this.activity.showToast(msg);
      } catch (JSONException e) {
        e.printStackTrace();
      }  
  }
}
