/*
 * Handles the reply to the speed-up selection query. On ret 0 it reloads data through the
 * adapter's callback and toasts the server's res text; otherwise it toasts the server's msg.
 */
package com.tencent.qixiongapp.adapter;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;

class FastSelectResponseCallback
  implements ResponseCallback
{
  final FastSelectClickListener parent;

  FastSelectResponseCallback(FastSelectClickListener parent)
  {
    this.parent = parent;
  }

  @Override
  public void onResult(int code, HashMap result)
  {
    AppLog.info(CastleAdapter.logTag + " aFastSelectQuery", code + ", " + result);
    // The adapter is reached through three parents: this click listener, the info callback, then
    // the row listener.
    this.parent.parent.parent.owner.hideLoading();
    if (code != 0)
    {
      ToastUtil.showToast(this.parent.parent.parent.owner.context, "操作失败");
      return;
    }
    JSONObject response = (JSONObject)result.get("response");
    try
    {
      if (response.getInt("ret") == 0)
      {
        // loadData runs before data.res is read, so a reply without that field still reloads the
        // list but shows no toast.
        this.parent.parent.parent.owner.callback.loadData();
        String resultText = response.getJSONObject("data").getString("res");
        ToastUtil.showToast(this.parent.parent.parent.owner.context, "操作成功，" + resultText);
        return;
      }
      String message = response.getString("msg");
      ToastUtil.showToast(this.parent.parent.parent.owner.context, message);
      return;
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
  }
}
