/*
 * Handles the speed-up info reply for one queue entry. On success it builds an option view from a
 * RechargeInfo made from the reply and shows it in a dialog, whose confirm and exit buttons both
 * go to FastSelectClickListener. A failed request or a nonzero ret ends in a toast.
 */
package com.tencent.qixiongapp.adapter;

import android.app.Dialog;
import android.view.View;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.model.RechargeInfo;
import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.DialogBuilder;
import com.tencent.qixiongapp.util.ToastUtil;

class FastInfoResponseCallback
  implements ResponseCallback
{
  final CastleItemClickListener parent;
  /**
   * Holds the queue id that CastleItemClickListener passed in; FastSelectClickListener sends it as
   * the first query argument.
   */
  final int upgradeLevel;

  FastInfoResponseCallback(CastleItemClickListener parent, int upgradeLevel)
  {
    this.parent = parent;
    this.upgradeLevel = upgradeLevel;
  }

  @Override
  public void onResult(int code, HashMap result)
  {
    // This runs before any check, so it runs on every reply, failed ones included.
    this.parent.owner.hideLoading();
    AppLog.info(CastleAdapter.logTag + " aGetFastInfo", code + ", " + result);
    // A nonzero code means the request itself failed, so there is no server reply to parse.
    if (code != 0)
    {
      ToastUtil.showToast(this.parent.owner.context, "操作失败，服务器异常");
      return;
    }
    try
    {
      JSONObject response = (JSONObject)result.get("response");
      // ret 0 is success; any other value shows the server's msg after the failure prefix.
      if (response.getInt("ret") == 0)
      {
        RechargeInfo rechargeInfo = new RechargeInfo(result);
        View optionView = this.parent.owner.buildOptionView(rechargeInfo);
        DialogBuilder dialogBuilder = new DialogBuilder().create(this.parent.owner.context);
        Dialog dialog = dialogBuilder.getDialog();
        FastSelectClickListener fastSelectClickListener = new FastSelectClickListener(this, optionView, dialog);
        dialogBuilder.setContentView(optionView).setLeftButton(R.id.confirm, fastSelectClickListener).setRightButton(R.id.exit, fastSelectClickListener).show();
        return;
      }
      ToastUtil.showToast(this.parent.owner.context, "操作失败，" + response.getString("msg"));
      return;
    }
    catch (JSONException e)
    {
      // A reply missing ret or msg ends here without a toast.
      e.printStackTrace();
    }
  }
}
