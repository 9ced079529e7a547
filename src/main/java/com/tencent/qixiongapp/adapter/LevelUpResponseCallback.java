/*
 * Handles the reply to a building upgrade. On ret 0 it reloads the list through the adapter's
 * callback and toasts the remaining time, taken from data.time and formatted by
 * TimeUtil.formatChinese. When the server refuses, it shows msg with its tags stripped in a
 * custom, centered, long toast.
 */
package com.tencent.qixiongapp.adapter;

import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.util.HashMap;

import org.json.JSONObject;

import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.network.ResponseCallback;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.StringUtil;
import com.tencent.qixiongapp.util.TimeUtil;
import com.tencent.qixiongapp.util.ToastUtil;

class LevelUpResponseCallback
  implements ResponseCallback
{
  final CastleItemClickListener parent;

  LevelUpResponseCallback(CastleItemClickListener parent)
  {
    this.parent = parent;
  }

  @Override
  public void onResult(int code, HashMap result)
  {
    AppLog.info(CastleAdapter.logTag + " aLevelUpCastleBui", code + ", " + result);
    this.parent.owner.hideLoading();
    if (code != 0)
    {
      ToastUtil.showToast(this.parent.owner.context, "操作失败，服务器异常");
      return;
    }
    try
    {
      JSONObject response = (JSONObject)result.get("response");
      AppLog.info(CastleAdapter.logTag + " result json:", response.toString());
      if (response.getInt("ret") == 0)
      {
        // The reload comes before data.time is read, so a reply without that field still refreshes
        // the list but shows no toast.
        this.parent.owner.callback.loadData();
        int seconds = response.getJSONObject("data").getInt("time");
        String timeText = TimeUtil.formatChinese(seconds);
        ToastUtil.showToast(this.parent.owner.context, "升级操作成功，剩余时间" + timeText);
        return;
      }
      // A plain TextView over the toast background takes the place of the standard toast layout:
      // -2 is wrap-content size, 17 is Gravity.CENTER and -1 is white text.
      TextView messageView = new TextView(this.parent.owner.context);
      messageView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
      messageView.setBackgroundResource(R.drawable.toast_bg);
      messageView.setGravity(17);
      messageView.setTextColor(-1);
      String message = response.getString("msg");
      // msg may contain markup tags, which StringUtil.stripTags removes before display.
      messageView.setText(StringUtil.stripTags(message));
      Toast toast = new Toast(this.parent.owner.context);
      toast.setGravity(17, 0, 0);
      // 1 is Toast.LENGTH_LONG.
      toast.setDuration(1);
      toast.setView(messageView);
      toast.show();
      return;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
